/*
 * Shared Jetpack Compose building blocks for the onboarding screens: a net-count picker with a
 * slider and an "unknown" checkbox, a call-to-action button, a progress header, a dark background
 * with pulsing sparkles, text headers, selectable option cards and a speech bubble with a tail.
 * Colors come from OB, and text sizes scale through adaptiveSp and adaptiveFontSizeRatio. Callers
 * own the values and selected flags and receive changes through callbacks; only animation and
 * interaction state is remembered here. OBBackground picks ten SparkleParticle positions once and
 * draws a Sparkle canvas for each beneath the caller's content.
 */
package com.elvalio.boboyks.feature.onboarding.components

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvalio.boboyks.core.designsystem.component.boboShadow
import com.elvalio.boboyks.core.designsystem.layout.adaptiveFontSizeRatio
import com.elvalio.boboyks.core.designsystem.layout.adaptiveSp
import kotlin.random.Random

/**
 * The Slider reports a Float, and toInt truncates toward zero, so dragging to 17.6 reports 17.
 */
private fun onNetSliderChange(onChange: (Int) -> Unit, value: Float) = onChange(value.toInt())
/**
 * Reports the negation of the current flag: a click while selected sends false, and a click while
 * unselected sends true. The checkbox only changes once the caller feeds the new flag back as
 * selected.
 */
private fun onNetUnknownToggle(onChange: (Boolean) -> Unit, value: Boolean) = onChange(!value)
/**
 * The selected parameter means the "unknown" option is ticked. While it is ticked, the number and
 * slider are hidden, but the caller's value is kept and reappears when the box is cleared.
 */
@Composable
fun NetPickerCard(title:String, subtitle:String, range:IntRange, value:Int, selected:Boolean, onValueChange:(Int)->Unit, onUnknownChange:(Boolean)->Unit, modifier:Modifier=Modifier, unknownLabel:String="Bilmiyorum", color:Color=OB.teal){
    Column(modifier=modifier.fillMaxWidth().clip(RoundedCornerShape(18.dp)).background(OB.cardBg).border(1.dp,OB.border,RoundedCornerShape(18.dp)).padding(18.dp),verticalArrangement=Arrangement.spacedBy(16.dp)) {
        Column(verticalArrangement=Arrangement.spacedBy(6.dp)){
            Text(title,fontWeight=FontWeight.Bold,fontSize=adaptiveSp(20f),color=OB.text1,lineHeight=(adaptiveFontSizeRatio()*24).sp)
            Text(subtitle,fontWeight=FontWeight.Normal,fontSize=adaptiveSp(14f),color=OB.text2)
        }
        // Everything inside this block shows only while "unknown" is not ticked. The card then
        // shrinks to the header and the checkbox row.
        if(!selected){
            Column(verticalArrangement=Arrangement.spacedBy(12.dp),horizontalAlignment=Alignment.CenterHorizontally,modifier=Modifier.fillMaxWidth()){
                Row(verticalAlignment=Alignment.Bottom,horizontalArrangement=Arrangement.spacedBy(4.dp)){
                    Text(value.toString(),fontWeight=FontWeight.Black,fontSize=adaptiveSp(48f),color=color)
                    Text("net",fontWeight=FontWeight.SemiBold,fontSize=adaptiveSp(18f),color=OB.text2,modifier=Modifier.padding(bottom=8.dp))
                }
                // The valueRange is built from the IntRange endpoints, and no steps are set, so
                // the thumb slides freely. The big number still moves in whole steps because only
                // truncated ints reach the caller.
                Slider(value=value.toFloat(),onValueChange={onNetSliderChange(onValueChange,it)},valueRange=range.start.toFloat()..range.endInclusive.toFloat(),colors=SliderDefaults.colors(thumbColor=color,activeTrackColor=color,inactiveTrackColor=OB.border))
                Row(modifier=Modifier.fillMaxWidth(),horizontalArrangement=Arrangement.SpaceBetween){
                    Text("${range.start} net",fontSize=adaptiveSp(11f),fontWeight=FontWeight.Medium,color=OB.text3)
                    Text("${range.endInclusive} net",fontSize=adaptiveSp(11f),fontWeight=FontWeight.Medium,color=OB.text3)
                }
            }
        }
        // The whole row is the tap target, not just the small box, and its minimum height of 48 dp
        // keeps it easy to hit.
        Row(modifier=Modifier.fillMaxWidth().defaultMinSize(minHeight=48.dp).clickable{onNetUnknownToggle(onUnknownChange,selected)}.padding(vertical=4.dp),verticalAlignment=Alignment.CenterVertically,horizontalArrangement=Arrangement.spacedBy(8.dp)){
            Box(modifier=Modifier.size(20.dp).border(1.5.dp,if(selected)color else OB.text3,RoundedCornerShape(4.dp)).background(if(selected)color else Color.Transparent,RoundedCornerShape(4.dp)),contentAlignment=Alignment.Center){
                if(selected)Icon(Icons.Rounded.Check,contentDescription="Selected",tint=Color.White,modifier=Modifier.size(14.dp))
            }
            Text(unknownLabel,fontWeight=FontWeight.Medium,fontSize=adaptiveSp(14f),color=OB.text2)
        }
    }
}
@Composable
fun OnboardingCTAButton(label:String, enabled:Boolean, onClick:()->Unit, modifier:Modifier=Modifier, outlined:Boolean=false){
    // The outlined check comes first, so an outlined button keeps the card background even when
    // disabled. Using two equal stops gives a flat fill while keeping all three cases a Brush.
    val bgBrush = if(outlined) Brush.linearGradient(listOf(OB.cardBg,OB.cardBg))
    else if(!enabled) Brush.linearGradient(listOf(OB.border,OB.border))
    else Brush.linearGradient(listOf(OB.yellow,OB.yellow.copy(alpha=0.85f)))
    // The yellow glow is added only for an enabled, filled button. Disabled and outlined buttons
    // get a plain Modifier.
    val shadow = if(enabled && !outlined) Modifier.boboShadow(OB.yellow.copy(alpha=0.35f),16.dp,10.dp,4.dp) else Modifier
    // The shadow is applied before the background so it draws behind the fill. The clip comes
    // after the background so the click ripple stays inside the rounded corners. Clicks are
    // ignored while enabled is false.
    Box(modifier=modifier.fillMaxWidth().height(54.dp).then(shadow).then(if(outlined)Modifier.border(1.5.dp,OB.border,RoundedCornerShape(16.dp)) else Modifier).background(bgBrush,RoundedCornerShape(16.dp)).clip(RoundedCornerShape(16.dp)).clickable(enabled=enabled,onClick=onClick),contentAlignment=Alignment.Center){
        Text(label,fontWeight=FontWeight.Bold,fontSize=adaptiveSp(17f),color=if(enabled&&!outlined)OB.bg else OB.text3)
    }
}
@Composable
fun OBProgressHeader(current:Int, total:Int, label:String, modifier:Modifier=Modifier){
    // Needs total > 0; otherwise the float division gives infinity or NaN. For example, current 3
    // of total 8 gives 0.375. The spring animates each change, so the bar glides to its new width
    // instead of jumping.
    val progress by animateFloatAsState(targetValue=current.toFloat()/total,animationSpec=spring(dampingRatio=0.8f,stiffness=300f),label="Progress")
    Column(modifier=modifier.fillMaxWidth(),verticalArrangement=Arrangement.spacedBy(8.dp)){
        Row(modifier=Modifier.fillMaxWidth(),verticalAlignment=Alignment.CenterVertically,horizontalArrangement=Arrangement.SpaceBetween){
            Text(label,fontWeight=FontWeight.SemiBold,fontSize=adaptiveSp(13f),color=OB.teal)
            Text("$current/$total",fontWeight=FontWeight.Bold,fontSize=adaptiveSp(13f),color=OB.text3)
        }
        Box(modifier=Modifier.fillMaxWidth().height(4.dp).clip(CircleShape).background(OB.border)){
            // The inner bar takes the animated fraction of the track width, so 0.375 fills 37.5%
            // of it. The shared CircleShape clip rounds both ends.
            Box(modifier=Modifier.fillMaxWidth(progress).fillMaxHeight().clip(CircleShape).background(Brush.horizontalGradient(listOf(OB.blue,OB.teal))))
        }
    }
}
@Composable
fun OBBackground(modifier:Modifier=Modifier, content:@Composable BoxScope.()->Unit){
    Box(modifier=modifier.fillMaxSize().background(OB.bg)){
        // Because remember has no keys, the particles are drawn once when this enters composition
        // and stay put across recompositions. x and y are fractions in [0, 1). The third value is
        // 8 to 19, since the upper bound of nextInt is exclusive, and the fourth is 0 to 999.
        val particles = remember{ List(10){ SparkleParticle(Random.nextFloat(), Random.nextFloat(), Random.nextInt(8, 20), Random.nextInt(0, 1000)) } }
        // Each Sparkle fills the whole box with its own canvas. They are emitted before content()
        // so the screen content draws on top of them.
        for(particle in particles) Sparkle(particle)
        content()
    }
}
@Composable
fun OBLightHeader(title:String, subtitle:String, modifier:Modifier=Modifier){
    Column(modifier=modifier.fillMaxWidth(),verticalArrangement=Arrangement.spacedBy(8.dp),horizontalAlignment=Alignment.Start){
        Text(title,fontWeight=FontWeight.Bold,fontSize=adaptiveSp(26f),color=OB.text1,lineHeight=(adaptiveFontSizeRatio()*32).sp)
        Text(subtitle,fontWeight=FontWeight.Normal,fontSize=adaptiveSp(15f),color=OB.text2,lineHeight=(adaptiveFontSizeRatio()*20).sp)
    }
}
private fun onOptionClick(onClick:()->Unit)=onClick()
@Composable
fun BoboOptionCard(label:String, selected:Boolean, onClick:()->Unit, modifier:Modifier=Modifier, badge:String=""){
    val bgColor = if(selected) OB.teal.copy(alpha=0.1f) else OB.cardBg
    val borderColor = if(selected) OB.teal.copy(alpha=0.5f) else OB.border
    // A selected card grows by 1%. The spring makes the change settle softly rather than snap.
    val cardScale by animateFloatAsState(targetValue=if(selected)1.01f else 1f,animationSpec=spring(dampingRatio=0.7f,stiffness=400f),label="Scale")
    // Passing this source with a null indication keeps the card clickable but shows no ripple, so
    // the background and scale change are the only feedback.
    val interactionSource = remember{MutableInteractionSource()}
    // scale comes before clip and background, so the rounded card, its border and its padding all
    // grow together.
    Box(modifier=modifier.fillMaxWidth().scale(cardScale).clip(RoundedCornerShape(14.dp)).background(bgColor).border(1.5.dp,borderColor,RoundedCornerShape(14.dp)).clickable(interactionSource=interactionSource,indication=null){onOptionClick(onClick)}.padding(horizontal=16.dp,vertical=14.dp)){
        Row(verticalAlignment=Alignment.CenterVertically,horizontalArrangement=Arrangement.spacedBy(12.dp)){
            // An empty badge string leaves out the badge box entirely, and the label then starts
            // at the left padding.
            if(badge.isNotEmpty()){
                Box(modifier=Modifier.size(32.dp).clip(RoundedCornerShape(8.dp)).background(if(selected)OB.teal.copy(alpha=0.2f) else OB.cardBg2),contentAlignment=Alignment.Center){
                    Text(badge,fontSize=adaptiveSp(16f))
                }
            }
            // weight(1f) lets the label take the leftover width, which pushes the check circle to
            // the far end of the row.
            Text(label,fontWeight=if(selected)FontWeight.SemiBold else FontWeight.Medium,fontSize=adaptiveSp(15f),color=if(selected)OB.text1 else OB.text2,modifier=Modifier.weight(1f))
            Box(modifier=Modifier.size(22.dp).clip(CircleShape).background(if(selected)OB.teal else OB.cardBg2),contentAlignment=Alignment.Center){
                if(selected)Icon(Icons.Rounded.Check,contentDescription="Checkmark",tint=Color.White,modifier=Modifier.size(12.dp))
            }
        }
    }
}
// Downward-pointing triangle drawn under the speech bubble.
private val BubbleTailShape = GenericShape { size, _ ->
    val path = Path()
    // The coordinates are in the shape's own size. For the 12 by 6 dp tail box below, this runs
    // across the top edge, and the tip lands 6 dp in at the bottom.
    path.moveTo(0f, 0f)
    path.lineTo(size.width, 0f)
    path.lineTo(size.width / 2f, size.height)
    path.close()
    addPath(path)
}
@Composable
fun BoboSpeechBubble(text:String, modifier:Modifier=Modifier, bubbleColor:Color=OB.cardBg2, textColor:Color=OB.text2){
    // Zero spacing makes the tail touch the bottom of the bubble, so the two read as one shape.
    Column(modifier=modifier,verticalArrangement=Arrangement.spacedBy(0.dp),horizontalAlignment=Alignment.Start){
        Box(modifier=Modifier.clip(RoundedCornerShape(12.dp)).background(bubbleColor).border(1.dp,OB.teal.copy(alpha=0.25f),RoundedCornerShape(12.dp)).padding(horizontal=14.dp,vertical=10.dp)){
            Text(text,fontWeight=FontWeight.Medium,fontSize=adaptiveSp(14f),color=textColor)
        }
        // The 24 dp start padding moves the tail in from the bubble's left edge. The tail shares
        // bubbleColor so it blends with the bubble.
        Box(modifier=Modifier.padding(start=24.dp).size(width=12.dp,height=6.dp).clip(BubbleTailShape).background(bubbleColor))
    }
}
@Composable
fun Sparkle(particle:SparkleParticle, modifier:Modifier=Modifier, color:Color=Color(0xFF2ECFB2)){
    // Both animations run on this one transition with the same 1200 ms linear tween in reverse.
    // Alpha and scale therefore rise and fall together, taking 2400 ms for a full pulse.
    val inf=rememberInfiniteTransition(label="Sparkle")
    val alpha by inf.animateFloat(initialValue=0f,targetValue=0.5f,animationSpec=infiniteRepeatable(tween(1200,easing=LinearEasing),repeatMode=RepeatMode.Reverse),label="Alpha")
    val scaleF by inf.animateFloat(initialValue=0.3f,targetValue=1f,animationSpec=infiniteRepeatable(tween(1200,easing=LinearEasing),repeatMode=RepeatMode.Reverse),label="Scale")
    // alpha fades the whole canvas layer between 0 and 0.5 and leaves the color unchanged.
    Canvas(modifier=modifier.fillMaxSize().alpha(alpha)){
        // Four-pointed star around the particle position; s is half its extent.
        val px=particle.x*size.width; val py=particle.y*size.height; val s=particle.size*scaleF/2f
        // Each quadraticTo uses the centre as its control point, so the edges bow inward between
        // the four tips at top, right, bottom and left.
        val path=Path().apply{moveTo(px,py-s); quadraticTo(px,py,px+s,py); quadraticTo(px,py,px,py+s); quadraticTo(px,py,px-s,py); quadraticTo(px,py,px,py-s); close()}
        drawPath(path,color)
    }
}
