/*
 * Keeps a fixed catalogue of Material icon vectors in static final fields, each resolved once when
 * the class is initialised, nearly all from the Rounded set. Callers reach them through the
 * singleton INSTANCE and its getters, so every call hands back the same stored ImageVector instead
 * of building a new one. Several fields carry names that differ from the Material icon behind
 * them, so the field name alone does not tell which glyph is drawn.
 */
package com.elvalio.boboyks.core.designsystem.icon;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.AccountBalanceKt;
import androidx.compose.material.icons.rounded.AllInclusiveKt;
import androidx.compose.material.icons.rounded.ArrowBackKt;
import androidx.compose.material.icons.rounded.ArrowDropUpKt;
import androidx.compose.material.icons.rounded.ArrowForwardKt;
import androidx.compose.material.icons.rounded.AutoAwesomeKt;
import androidx.compose.material.icons.rounded.BoltKt;
import androidx.compose.material.icons.rounded.BookKt;
import androidx.compose.material.icons.rounded.BookmarkKt;
import androidx.compose.material.icons.rounded.CalendarMonthKt;
import androidx.compose.material.icons.rounded.CancelKt;
import androidx.compose.material.icons.rounded.CheckCircleKt;
import androidx.compose.material.icons.rounded.CheckKt;
import androidx.compose.material.icons.rounded.ChevronLeftKt;
import androidx.compose.material.icons.rounded.ChevronRightKt;
import androidx.compose.material.icons.rounded.CircleKt;
import androidx.compose.material.icons.rounded.CloseKt;
import androidx.compose.material.icons.rounded.DescriptionKt;
import androidx.compose.material.icons.rounded.EmojiEventsKt;
import androidx.compose.material.icons.rounded.ErrorKt;
import androidx.compose.material.icons.rounded.FavoriteBorderKt;
import androidx.compose.material.icons.rounded.FavoriteKt;
import androidx.compose.material.icons.rounded.FileDownloadKt;
import androidx.compose.material.icons.rounded.FileUploadKt;
import androidx.compose.material.icons.rounded.FlagKt;
import androidx.compose.material.icons.rounded.FormatListBulletedKt;
import androidx.compose.material.icons.rounded.HelpKt;
import androidx.compose.material.icons.rounded.HomeKt;
import androidx.compose.material.icons.rounded.InfoKt;
import androidx.compose.material.icons.rounded.KeyboardArrowDownKt;
import androidx.compose.material.icons.rounded.LabelKt;
import androidx.compose.material.icons.rounded.LibraryBooksKt;
import androidx.compose.material.icons.rounded.LocalFireDepartmentKt;
import androidx.compose.material.icons.rounded.LockKt;
import androidx.compose.material.icons.rounded.LockOpenKt;
import androidx.compose.material.icons.rounded.MapKt;
import androidx.compose.material.icons.rounded.MenuBookKt;
import androidx.compose.material.icons.rounded.NotificationsActiveKt;
import androidx.compose.material.icons.rounded.NotificationsKt;
import androidx.compose.material.icons.rounded.PanToolKt;
import androidx.compose.material.icons.rounded.PauseKt;
import androidx.compose.material.icons.rounded.PersonKt;
import androidx.compose.material.icons.rounded.PlayArrowKt;
import androidx.compose.material.icons.rounded.QuestionMarkKt;
import androidx.compose.material.icons.rounded.RedeemKt;
import androidx.compose.material.icons.rounded.RefreshKt;
import androidx.compose.material.icons.rounded.ScheduleKt;
import androidx.compose.material.icons.rounded.SellKt;
import androidx.compose.material.icons.rounded.SettingsKt;
import androidx.compose.material.icons.rounded.ShieldKt;
import androidx.compose.material.icons.rounded.ShoppingCartKt;
import androidx.compose.material.icons.rounded.ShuffleKt;
import androidx.compose.material.icons.rounded.SpeedKt;
import androidx.compose.material.icons.rounded.SportsEsportsKt;
import androidx.compose.material.icons.rounded.StarKt;
import androidx.compose.material.icons.rounded.SyncKt;
import androidx.compose.material.icons.rounded.TouchAppKt;
import androidx.compose.material.icons.rounded.VolumeUpKt;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Bobo loyihasining yagona ikonka katalog'i.
 *
 * Asosan Icons.Rounded kutubxonasi asosida qurilgan.
 */
@StabilityInferred(parameters = 1)
public final class BoboIcons {
    /**
     * Sole instance: the constructor is private, so callers use BoboIcons.INSTANCE.getX(); all
     * icons are static, so the instance holds no state of its own.
     */
    public static final BoboIcons INSTANCE = new BoboIcons();

    // — Navigation & close —
    public static final ImageVector close = CloseKt.getClose(Icons.Rounded.INSTANCE);
    /**
     * close, chevronLeft, chevronRight, gameController, home and map are public and can be read as
     * fields directly; every other icon is private and reachable only through its getter, so
     * renaming a private field touches only this class.
     */
    public static final ImageVector chevronLeft = ChevronLeftKt.getChevronLeft(Icons.Rounded.INSTANCE);
    public static final ImageVector chevronRight = ChevronRightKt.getChevronRight(Icons.Rounded.INSTANCE);
    /**
     * Uses the KeyboardArrowDown vector; the Material chevron icons above cover only left and
     * right.
     */
    private static final ImageVector ChevronDown = KeyboardArrowDownKt.getKeyboardArrowDown(Icons.Rounded.INSTANCE);
    private static final ImageVector ArrowBack = ArrowBackKt.getArrowBack(Icons.Rounded.INSTANCE);
    private static final ImageVector ArrowForward = ArrowForwardKt.getArrowForward(Icons.Rounded.INSTANCE);
    /**
     * ArrowUp is ArrowDropUp, the small filled triangle, not an upward counterpart to the line
     * arrows ArrowBack and ArrowForward.
     */
    private static final ImageVector ArrowUp = ArrowDropUpKt.getArrowDropUp(Icons.Rounded.INSTANCE);
    private static final ImageVector Refresh = RefreshKt.getRefresh(Icons.Rounded.INSTANCE);
    private static final ImageVector Shuffle = ShuffleKt.getShuffle(Icons.Rounded.INSTANCE);
    private static final ImageVector Sync = SyncKt.getSync(Icons.Rounded.INSTANCE);
    /**
     * Upload and Download map to FileUpload and FileDownload, the tray-with-arrow glyphs.
     */
    private static final ImageVector Upload = FileUploadKt.getFileUpload(Icons.Rounded.INSTANCE);
    private static final ImageVector Download = FileDownloadKt.getFileDownload(Icons.Rounded.INSTANCE);
    /**
     * Cancel is the cross inside a filled circle, while close is the bare cross, so callers can
     * choose the framed or unframed form.
     */
    private static final ImageVector Cancel = CancelKt.getCancel(Icons.Rounded.INSTANCE);

    // — Status & feedback —
    private static final ImageVector Check = CheckKt.getCheck(Icons.Rounded.INSTANCE);
    /**
     * Check is a bare tick and CheckCircle the tick in a circle, mirroring the close and Cancel
     * pair.
     */
    private static final ImageVector CheckCircle = CheckCircleKt.getCheckCircle(Icons.Rounded.INSTANCE);
    /**
     * Backed by the Error icon, an exclamation mark in a circle; swapping it changes what every
     * getWarning() caller shows.
     */
    private static final ImageVector Warning = ErrorKt.getError(Icons.Rounded.INSTANCE);
    private static final ImageVector Info = InfoKt.getInfo(Icons.Rounded.INSTANCE);
    /**
     * Lock and LockOpen are separate vectors, so a locked/unlocked toggle swaps objects rather
     * than restyling one.
     */
    private static final ImageVector Lock = LockKt.getLock(Icons.Rounded.INSTANCE);
    private static final ImageVector LockOpen = LockOpenKt.getLockOpen(Icons.Rounded.INSTANCE);

    // — Learning & content —
    private static final ImageVector Book = BookKt.getBook(Icons.Rounded.INSTANCE);
    private static final ImageVector Bookmark = BookmarkKt.getBookmark(Icons.Rounded.INSTANCE);
    private static final ImageVector Label = LabelKt.getLabel(Icons.Rounded.INSTANCE);
    /**
     * Tag uses the Sell vector, the price-tag glyph, which is distinct from Label above.
     */
    private static final ImageVector Tag = SellKt.getSell(Icons.Rounded.INSTANCE);
    private static final ImageVector ListBullet = FormatListBulletedKt.getFormatListBulleted(Icons.Rounded.INSTANCE);
    /**
     * Question is the bare QuestionMark, unlike HelpCircle further down, which is Help, the mark
     * inside a circle.
     */
    private static final ImageVector Question = QuestionMarkKt.getQuestionMark(Icons.Rounded.INSTANCE);
    private static final ImageVector Document = DescriptionKt.getDescription(Icons.Rounded.INSTANCE);
    private static final ImageVector LibraryBooks = LibraryBooksKt.getLibraryBooks(Icons.Rounded.INSTANCE);
    private static final ImageVector MenuBook = MenuBookKt.getMenuBook(Icons.Rounded.INSTANCE);
    /**
     * Sparkle is AutoAwesome and Infinity below is AllInclusive; these field names describe the
     * glyph, not its Material name.
     */
    private static final ImageVector Sparkle = AutoAwesomeKt.getAutoAwesome(Icons.Rounded.INSTANCE);
    private static final ImageVector Bolt = BoltKt.getBolt(Icons.Rounded.INSTANCE);
    private static final ImageVector Infinity = AllInclusiveKt.getAllInclusive(Icons.Rounded.INSTANCE);
    private static final ImageVector Speed = SpeedKt.getSpeed(Icons.Rounded.INSTANCE);

    // — Gamification & app frame —
    private static final ImageVector Trophy = EmojiEventsKt.getEmojiEvents(Icons.Rounded.INSTANCE);
    private static final ImageVector Medal = EmojiEventsKt.getEmojiEvents(Icons.Rounded.INSTANCE);
    /**
     * Public, like home and map below, so it can also be read as a field.
     */
    public static final ImageVector gameController = SportsEsportsKt.getSportsEsports(Icons.Rounded.INSTANCE);
    private static final ImageVector Gift = RedeemKt.getRedeem(Icons.Rounded.INSTANCE);
    private static final ImageVector Cart = ShoppingCartKt.getShoppingCart(Icons.Rounded.INSTANCE);
    private static final ImageVector Flag = FlagKt.getFlag(Icons.Rounded.INSTANCE);
    private static final ImageVector Shield = ShieldKt.getShield(Icons.Rounded.INSTANCE);
    private static final ImageVector Person = PersonKt.getPerson(Icons.Rounded.INSTANCE);
    /**
     * Building is AccountBalance, the columned-building glyph.
     */
    private static final ImageVector Building = AccountBalanceKt.getAccountBalance(Icons.Rounded.INSTANCE);
    public static final ImageVector home = HomeKt.getHome(Icons.Rounded.INSTANCE);
    public static final ImageVector map = MapKt.getMap(Icons.Rounded.INSTANCE);
    private static final ImageVector Settings = SettingsKt.getSettings(Icons.Rounded.INSTANCE);
    /**
     * Clock is backed by Schedule, the clock-face glyph.
     */
    private static final ImageVector Clock = ScheduleKt.getSchedule(Icons.Rounded.INSTANCE);

    // — Action icons —
    private static final ImageVector Notification = NotificationsKt.getNotifications(Icons.Rounded.INSTANCE);
    /**
     * Notification and NotificationsActive are the plain bell and the bell with ringing marks.
     */
    private static final ImageVector NotificationsActive = NotificationsActiveKt.getNotificationsActive(Icons.Rounded.INSTANCE);
    private static final ImageVector HelpCircle = HelpKt.getHelp(Icons.Rounded.INSTANCE);
    private static final ImageVector Play = PlayArrowKt.getPlayArrow(Icons.Rounded.INSTANCE);
    private static final ImageVector Pause = PauseKt.getPause(Icons.Rounded.INSTANCE);
    /**
     * Speaker is VolumeUp, the speaker with sound waves.
     */
    private static final ImageVector Speaker = VolumeUpKt.getVolumeUp(Icons.Rounded.INSTANCE);

    // — Symbol & shape —
    private static final ImageVector Flame = LocalFireDepartmentKt.getLocalFireDepartment(Icons.Rounded.INSTANCE);
    /**
     * HeartFilled and HeartOutline come from Favorite and FavoriteBorder; both are Rounded, unlike
     * the star pair below.
     */
    private static final ImageVector HeartFilled = FavoriteKt.getFavorite(Icons.Rounded.INSTANCE);
    private static final ImageVector HeartOutline = FavoriteBorderKt.getFavoriteBorder(Icons.Rounded.INSTANCE);
    private static final ImageVector StarFilled = StarKt.getStar(Icons.Rounded.INSTANCE);
    /**
     * Only icon taken from Icons.Outlined; the package is written in full because the imported
     * StarKt is the rounded one, whose getStar backs StarFilled.
     */
    private static final ImageVector StarOutline = androidx.compose.material.icons.outlined.StarKt.getStar(Icons.Outlined.INSTANCE);
    /**
     * HandDraw is PanTool, an open hand; Touch below is TouchApp, a tapping finger.
     */
    private static final ImageVector HandDraw = PanToolKt.getPanTool(Icons.Rounded.INSTANCE);
    private static final ImageVector Touch = TouchAppKt.getTouchApp(Icons.Rounded.INSTANCE);
    /**
     * Oval is the filled Circle vector, so it draws a circle, not an elongated ellipse.
     */
    private static final ImageVector Oval = CircleKt.getCircle(Icons.Rounded.INSTANCE);
    /**
     * Calendar uses CalendarMonth, the month-grid calendar.
     */
    private static final ImageVector Calendar = CalendarMonthKt.getCalendarMonth(Icons.Rounded.INSTANCE);

    /**
     * Private so INSTANCE stays the only object; the icons are static and need no per-instance
     * setup.
     */
    private BoboIcons() {}

    /**
     * Returns the same object as the public close field; both paths read one static value set at
     * class load.
     */
    public final ImageVector getClose() {
        return close;
    }

    public final ImageVector getChevronLeft() {
        return chevronLeft;
    }

    public final ImageVector getChevronRight() {
        return chevronRight;
    }

    public final ImageVector getChevronDown() {
        return ChevronDown;
    }

    public final ImageVector getArrowBack() {
        return ArrowBack;
    }

    public final ImageVector getArrowForward() {
        return ArrowForward;
    }

    public final ImageVector getArrowUp() {
        return ArrowUp;
    }

    public final ImageVector getRefresh() {
        return Refresh;
    }

    public final ImageVector getShuffle() {
        return Shuffle;
    }

    public final ImageVector getSync() {
        return Sync;
    }

    public final ImageVector getUpload() {
        return Upload;
    }

    public final ImageVector getDownload() {
        return Download;
    }

    public final ImageVector getCancel() {
        return Cancel;
    }

    public final ImageVector getCheck() {
        return Check;
    }

    public final ImageVector getCheckCircle() {
        return CheckCircle;
    }

    /**
     * Returns the Error icon, not a triangle-shaped warning glyph.
     */
    public final ImageVector getWarning() {
        return Warning;
    }

    public final ImageVector getInfo() {
        return Info;
    }

    public final ImageVector getLock() {
        return Lock;
    }

    public final ImageVector getLockOpen() {
        return LockOpen;
    }

    public final ImageVector getBook() {
        return Book;
    }

    public final ImageVector getBookmark() {
        return Bookmark;
    }

    public final ImageVector getLabel() {
        return Label;
    }

    public final ImageVector getTag() {
        return Tag;
    }

    public final ImageVector getListBullet() {
        return ListBullet;
    }

    public final ImageVector getQuestion() {
        return Question;
    }

    public final ImageVector getDocument() {
        return Document;
    }

    public final ImageVector getLibraryBooks() {
        return LibraryBooks;
    }

    public final ImageVector getMenuBook() {
        return MenuBook;
    }

    public final ImageVector getSparkle() {
        return Sparkle;
    }

    public final ImageVector getBolt() {
        return Bolt;
    }

    public final ImageVector getInfinity() {
        return Infinity;
    }

    public final ImageVector getSpeed() {
        return Speed;
    }

    /**
     * getTrophy and getMedal below return the same EmojiEvents icon.
     */
    public final ImageVector getTrophy() {
        return Trophy;
    }

    public final ImageVector getMedal() {
        return Medal;
    }

    /**
     * Same value as reading the public gameController field directly.
     */
    public final ImageVector getGameController() {
        return gameController;
    }

    public final ImageVector getGift() {
        return Gift;
    }

    public final ImageVector getCart() {
        return Cart;
    }

    public final ImageVector getFlag() {
        return Flag;
    }

    public final ImageVector getShield() {
        return Shield;
    }

    public final ImageVector getPerson() {
        return Person;
    }

    public final ImageVector getBuilding() {
        return Building;
    }

    public final ImageVector getHome() {
        return home;
    }

    public final ImageVector getMap() {
        return map;
    }

    public final ImageVector getSettings() {
        return Settings;
    }

    public final ImageVector getClock() {
        return Clock;
    }

    public final ImageVector getNotification() {
        return Notification;
    }

    public final ImageVector getNotificationsActive() {
        return NotificationsActive;
    }

    public final ImageVector getHelpCircle() {
        return HelpCircle;
    }

    public final ImageVector getPlay() {
        return Play;
    }

    public final ImageVector getPause() {
        return Pause;
    }

    public final ImageVector getSpeaker() {
        return Speaker;
    }

    public final ImageVector getFlame() {
        return Flame;
    }

    public final ImageVector getHeartFilled() {
        return HeartFilled;
    }

    public final ImageVector getHeartOutline() {
        return HeartOutline;
    }

    public final ImageVector getStarFilled() {
        return StarFilled;
    }

    /**
     * The one getter whose icon comes from the Outlined set rather than Rounded.
     */
    public final ImageVector getStarOutline() {
        return StarOutline;
    }

    public final ImageVector getHandDraw() {
        return HandDraw;
    }

    public final ImageVector getTouch() {
        return Touch;
    }

    /**
     * Returns the filled Circle icon.
     */
    public final ImageVector getOval() {
        return Oval;
    }

    /**
     * Last entry; a new icon needs both a static field above and a getter here, since private
     * fields are otherwise unreachable.
     */
    public final ImageVector getCalendar() {
        return Calendar;
    }
}
