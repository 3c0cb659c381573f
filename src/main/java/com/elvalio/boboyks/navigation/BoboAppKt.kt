/*
 * Builds the app's top-level shell. One NavController is created here, and its current destination
 * decides whether tab navigation is shown, which tab is highlighted, and whether the system bar
 * icons are light or dark. On an expanded window with a tab showing, a side rail sits next to a
 * Scaffold; otherwise a single Scaffold with an optional bottom bar is used. Both layouts host the
 * same NavHost, which starts at Splash and whose routes come from buildNavGraph, and the
 * Scaffold's bottom padding is handed on to the tab screens. The rail and the bottom bar use the
 * same tab-switch options and the same light/dark rule.
 */
package com.elvalio.boboyks.navigation

import android.app.Activity
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationRail
import androidx.compose.material3.NavigationRailItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.WindowCompat
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.elvalio.boboyks.core.designsystem.layout.LocalWindowSize
import com.elvalio.boboyks.core.designsystem.layout.WindowSize
import com.elvalio.boboyks.core.designsystem.layout.responsiveValue
import com.elvalio.boboyks.core.designsystem.theme.BoboCoral
import com.elvalio.boboyks.core.designsystem.theme.BoboGreen
import com.elvalio.boboyks.core.review.ReviewManager
import com.elvalio.boboyks.feature.games.MistakesRoute
import com.elvalio.boboyks.feature.journey.JourneyRoute
import com.elvalio.boboyks.feature.learning.LearningFlowScreen
import com.elvalio.boboyks.feature.profile.badges.BadgesRoute
import com.elvalio.boboyks.feature.rewards.BadgeCelebrationHost
import com.elvalio.boboyks.feature.streak.StreakRoute

/**
 * Main application shell.
 *
 * On the tab destinations (Home, Journey, Games) the tab navigation is shown;
 * the selected tab is derived from the current destination.
 *
 * On expanded widths the tabs are shown in a NavigationRail on the left
 * instead of the bottom bar.
 */
@Composable
fun BoboApp(
    reviewManager: ReviewManager,
) {
    // The controller is remembered above both layout branches, so switching between the rail and
    // bottom-bar layouts keeps the same controller.
    val navController = rememberNavController()
    // This is collected as state, so every navigation recomposes the shell and the values below
    // are worked out again.
    val navBackStackEntry by navController.currentBackStackEntryAsState()
    val currentDestination = navBackStackEntry?.destination

    // ── Bottom nav visibility & selected tab ──────────────────────────────────
    val navItems = listOf(NavigationItem.Home, NavigationItem.Journey, NavigationItem.Games)
    // The result is false when the destination is null, which happens before anything has been
    // navigated to. It is also false on every non-tab route, such as Splash, Learning or Settings.
    val showBottomBar = currentDestination?.let {
        it.hasRoute<Home>() ||
            it.hasRoute<Journey>() ||
            it.hasRoute<Games>()
    } ?: false

    // Selected tab is null outside the tab destinations
    val selectedNavItem: NavigationItem? = when {
        // The checks run in the order Home, Journey, Games. On the Learning route, for example,
        // all three fail and the result is null, so no tab is highlighted and isLightScreen below
        // is false.
        currentDestination?.hasRoute<Home>() == true -> NavigationItem.Home
        currentDestination?.hasRoute<Journey>() == true -> NavigationItem.Journey
        currentDestination?.hasRoute<Games>() == true -> NavigationItem.Games
        else -> null
    }

    // ── Status / navigation bar icon appearance ───────────────────────────────
    val view = LocalView.current
    // The effect is keyed on the destination, so the system bar icons are updated after each
    // navigation. Nothing needs undoing, so onDispose is empty.
    DisposableEffect(currentDestination) {
        // The safe cast gives null when the view's context is not itself an Activity. In that case
        // the bar appearance is left unchanged.
        val window = (view.context as? Activity)?.window
        if (window != null) {
            val insetsController = WindowCompat.getInsetsController(window, view)
            // Setting the light-appearance flags to true asks for dark icons that suit a light
            // background. Journey and every non-tab destination get false.
            val isLightScreen = selectedNavItem == NavigationItem.Home || selectedNavItem == NavigationItem.Games
            insetsController.isAppearanceLightStatusBars = isLightScreen
            insetsController.isAppearanceLightNavigationBars = isLightScreen
        }
        onDispose { }
    }

    // When no bar is shown, the system navigation bar inset is added here, because neither
    // Scaffold reserves it in that case. The compact Scaffold has zero content insets and no
    // bottom bar.
    val modifier = Modifier
        .fillMaxSize()
        .then(if (!showBottomBar) Modifier.navigationBarsPadding() else Modifier)

    Box(modifier = modifier) {
        val windowSize = LocalWindowSize.current
        // The rail is used only while a tab is showing. An expanded window on Settings, for
        // example, falls back to the compact layout with no bar.
        val isWide = windowSize == WindowSize.EXPANDED && showBottomBar

        val density = LocalDensity.current
        val navBarBottomPadding = with(density) { WindowInsets.navigationBars.getBottom(density).toDp() }

        if (isWide) {
            Row(modifier = Modifier.fillMaxSize()) {
                // A tapped tab is mapped to its route object and navigated to with the same
                // options as the bottom bar below.
                BoboNavigationRail(
                    navigationItems = navItems,
                    selected = selectedNavItem,
                    onNavigate = { item ->
                        val destination: Any = when (item) {
                            NavigationItem.Home -> Home.INSTANCE
                            NavigationItem.Journey -> Journey.INSTANCE
                            NavigationItem.Games -> Games.INSTANCE
                        }
                        navController.navigate(destination) {
                            // This is the usual tab pattern. Everything in the graph is popped and
                            // its state saved (Splash, the graph's start destination, has already
                            // left the stack), then the target tab's
                            // saved stack is restored. launchSingleTop stops a repeated tap on the
                            // current tab from stacking a duplicate.
                            popUpTo(navController.graph.id) {
                                saveState = true
                            }
                            launchSingleTop = true
                            restoreState = true
                        }
                    },
                )
                // Here contentWindowInsets is the navigation bar, so the bottom of innerPadding
                // equals that inset and tab screens can keep their content above it.
                Scaffold(
                    modifier = Modifier.fillMaxSize(),
                    contentWindowInsets = WindowInsets.navigationBars,
                ) { innerPadding ->
                    NavHost(
                        navController = navController,
                        startDestination = Splash.INSTANCE,
                    ) {
                        // The bottom padding is read from innerPadding here and reaches the tab
                        // screens as contentBottomPadding.
                        buildNavGraph(navController, reviewManager, innerPadding.calculateBottomPadding())
                    }
                }
            }
        } else {
            // The insets are zeroed, so the bottom of innerPadding is just the measured bottom bar
            // height. That height already includes the navigation bar inset through the bar's own
            // navigationBarsPadding. Without a bar the padding is zero, and the outer Box supplies
            // the inset instead.
            Scaffold(
                modifier = Modifier.fillMaxSize(),
                contentWindowInsets = WindowInsets(0, 0, 0, 0),
                bottomBar = {
                    if (showBottomBar) {
                        BoboBottomBar(
                            navigationItems = navItems,
                            selected = selectedNavItem,
                            onNavigate = { item ->
                                val destination: Any = when (item) {
                                    NavigationItem.Home -> Home.INSTANCE
                                    NavigationItem.Journey -> Journey.INSTANCE
                                    NavigationItem.Games -> Games.INSTANCE
                                }
                                navController.navigate(destination) {
                                    // Keep these options in step with the rail's. Any difference
                                    // would make tab state behave differently on wide and compact
                                    // windows.
                                    popUpTo(navController.graph.id) {
                                        saveState = true
                                    }
                                    launchSingleTop = true
                                    restoreState = true
                                }
                            },
                        )
                    }
                },
            ) { innerPadding ->
                NavHost(
                    navController = navController,
                    startDestination = Splash.INSTANCE,
                ) {
                    buildNavGraph(navController, reviewManager, innerPadding.calculateBottomPadding())
                }
            }
        }
        // Placed last in the Box, so it is drawn above whichever layout was chosen.
        BadgeCelebrationHost()
    }
}

/**
 * Registers every route once, for use by both layouts. Only Home, Journey and Games receive
 * bottomPadding, and only they set their own enter and exit transitions; every other route uses
 * the NavHost's defaults.
 */
private fun NavGraphBuilder.buildNavGraph(
    navController: NavHostController,
    reviewManager: ReviewManager,
    bottomPadding: Dp,
) {
    // ── Pre-navigation ───────────────────────────────────────────────
    composable<Splash> {
        // Splash is the start destination and is given the controller, so any move away from it is
        // made by SplashRoute.
        SplashRoute(navController = navController)
    }

    composable<Maintenance>(content = ComposableSingletonsBoboApp.maintenanceContent)

    composable<Onboarding> {
        // Onboarding is the only destination here that is handed the ReviewManager passed into
        // BoboApp.
        OnboardingRoute(
            reviewManager = reviewManager,
            navController = navController
        )
    }

    // ── Tab destinations (quick fade) ────────────────────────────────
    composable<Home>(
        enterTransition = { fadeIn(tween(durationMillis = 150)) },
        exitTransition = { fadeOut(tween(durationMillis = 150)) },
    ) {
        // Each tab fades in and out over 150 ms. Home and Games get the controller and navigate on
        // their own, while Journey below only gets a callback.
        HomeRoute(
            contentBottomPadding = bottomPadding,
            navController = navController,
        )
    }

    composable<Journey>(
        enterTransition = { fadeIn(tween(durationMillis = 150)) },
        exitTransition = { fadeOut(tween(durationMillis = 150)) },
    ) {
        // Learning is pushed on top of Journey with no pop options, so Journey stays beneath it in
        // the back stack.
        JourneyRoute(
            contentBottomPadding = bottomPadding,
            onOpenLearning = { courseId, sectionId, stopId, mode ->
                navController.navigate(
                    Learning(courseId, sectionId, stopId, mode),
                )
            },
        )
    }

    composable<Games>(
        enterTransition = { fadeIn(tween(durationMillis = 150)) },
        exitTransition = { fadeOut(tween(durationMillis = 150)) },
    ) {
        GamesRoute(
            contentBottomPadding = bottomPadding,
            navController = navController,
        )
    }

    // ── Immersive / deep-dive destinations ───────────────────────────
    composable<Game> {
        // The screen is given its own back stack entry, from which the Game route's arguments can
        // be read.
        GameRoute(navController = navController, backStackEntry = it)
    }

    composable<Mistakes> {
        // Mistakes, Streak, Badges and Learning get only an onBack callback rather than the
        // controller.
        MistakesRoute(onBack = { navController.navigateBack() })
    }

    // ── Detail destinations ──────────────────────────────────────────
    composable<Profile> {
        ProfileRoute(navController = navController)
    }

    composable<Settings> {
        SettingsRoute(navController = navController)
    }

    composable<Streak> {
        StreakRoute(onBack = { navController.navigateBack() })
    }

    composable<Badges> {
        BadgesRoute(
            onBack = { navController.navigateBack() },
        )
    }

    composable<Learning> {
        LearningFlowScreen(
            onBack = { navController.navigateBack() },
        )
    }
}

/**
 * Bottom bar:
 *   · hairline top border
 *   · solid background fill — no translucency
 *   · active icon + label use tab-specific accent; inactive is a faint ghost
 *
 * Light (#FFFFFF) on Home and Games, dark (#0D1B2A) on the other tabs.
 */
@Composable
fun BoboBottomBar(
    navigationItems: List<NavigationItem>,
    selected: NavigationItem?,
    onNavigate: (NavigationItem) -> Unit,
    modifier: Modifier = Modifier
) {
    // For example, selected Journey gives false: the background is 0xFF0D1B2A, the border is white
    // at 8% alpha and the inactive tint is white at 28% alpha. Home or Games give the white
    // background set instead.
    val isLightScreen = (selected == NavigationItem.Home || selected == NavigationItem.Games)

    val bgColor = if (isLightScreen) Color.White else Color(0xFF0D1B2A)
    val borderColor = if (isLightScreen) Color(0xFFEDE8E0) else Color.White.copy(alpha = 0.08f)
    val inactiveTint = if (isLightScreen) Color(0xFFB0A494) else Color.White.copy(alpha = 0.28f)

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(bgColor)
    ) {
        // Hairline top border.
        HorizontalDivider(
            thickness = 1.dp,
            color = borderColor,
        )
        // navigationBarsPadding sits inside the coloured Column, so the bar's background extends
        // under the system navigation bar while the items stay above it.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .padding(horizontal = 8.dp)
                .padding(top = 8.dp, bottom = 4.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null selected matches no item, so every item is then drawn in the inactive tint.
            navigationItems.forEach { item ->
                val isSelected = item == selected
                // Tab-specific accents.
                val accent = when (item) {
                    NavigationItem.Home -> Color(0xFF4A90D9)     // Blue
                    NavigationItem.Journey -> BoboGreen          // Green
                    NavigationItem.Games -> BoboCoral            // Coral
                }
                // Only the selected item uses its tab accent; all the others share inactiveTint.
                val tint = if (isSelected) accent else inactiveTint
                // Icon and label sizes scale with the window size.
                val iconSize = responsiveValue(
                    compact = 22.dp,
                    medium = 26.dp,
                    expanded = 28.dp,
                )
                // With compact sizing the label is 10.sp, so the lineHeight below works out to
                // 12.sp (10 × 1.2).
                val labelSize = responsiveValue(
                    compact = 10.sp,
                    medium = 12.sp,
                    expanded = 13.sp,
                )

                // Each item has weight 1f, so the items split the row width equally and the whole
                // cell is the tap target.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .clickable(
                            onClick = { onNavigate(item) },
                        )
                        .padding(vertical = 5.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    // The label string is also used as the icon's content description.
                    Icon(
                        imageVector = item.icon,
                        contentDescription = stringResource(item.labelResId),
                        modifier = Modifier.size(iconSize),
                        tint = tint
                    )
                    Text(
                        text = stringResource(item.labelResId),
                        color = tint,
                        fontSize = labelSize,
                        fontWeight = if (isSelected) FontWeight.SemiBold else FontWeight.Normal,
                        fontFamily = FontFamily.SansSerif,
                        lineHeight = labelSize * 1.2f,
                    )
                }
            }
        }
    }
}

/**
 * Navigation rail for wide screens (tablets, desktops).
 */
@Composable
fun BoboNavigationRail(
    navigationItems: List<NavigationItem>,
    selected: NavigationItem?,
    onNavigate: (NavigationItem) -> Unit,
    modifier: Modifier = Modifier
) {
    // This is the same light/dark rule as the bottom bar, but here only the background changes.
    // Item colours come from NavigationRailItem's defaults.
    val isLightScreen = (selected == NavigationItem.Home || selected == NavigationItem.Games)
    val railBg = if (isLightScreen) Color.White else Color(0xFF0D1B2A)

    // The colour is set both as a background and as containerColor. The width is fixed at 80.dp,
    // and safeDrawing insets keep the items clear of system bars and cutouts.
    NavigationRail(
        modifier = modifier
            .fillMaxHeight()
            .width(80.dp)
            .background(railBg),
        containerColor = railBg,
        windowInsets = WindowInsets.safeDrawing,
    ) {
        navigationItems.forEach { item ->
            val isSelected = item == selected
            // Selection highlighting is left to NavigationRailItem through selected; only the
            // label's font weight is changed here.
            NavigationRailItem(
                selected = isSelected,
                onClick = { onNavigate(item) },
                icon = {
                    Icon(
                        imageVector = item.icon,
                        contentDescription = stringResource(item.labelResId),
                    )
                },
                label = {
                    Text(
                        text = stringResource(item.labelResId),
                        style = MaterialTheme.typography.labelSmall.copy(
                            fontFamily = FontFamily.SansSerif,
                        ),
                        fontWeight = if (isSelected) FontWeight.SemiBold else FontWeight.Normal,
                    )
                },
            )
        }
    }
}
