/*
 * Holds integer ids for the app's Android resources, with one nested class per resource type:
 * drawables, raw sounds, fonts, launcher mipmaps, colors, strings and themes. Code refers to a
 * resource by passing one of these fields, such as drawable.bobo_happy, to an Android API that
 * takes a resource id, rather than by file name. The outer class and all seven nested classes have
 * private constructors, so callers reach the fields only through static access.
 */
package com.elvalio.boboyks;

/**
 * Resource ids of the app.
 */
public final class AppResources {
    /**
     * Private so the holder cannot be instantiated from outside; only its static members are meant
     * to be used.
     */
    private AppResources() {
    }

    /**
     * Drawable ids: the bobo_ names cover the character's poses and moods, egg stages and progress
     * images, while the ic_ names cover icons and the two launcher icon layers.
     */
    public static final class drawable {
        public static int bobo_5x_streak = 2131099648;
        public static int bobo_angry = 2131099649;
        public static int bobo_character = 2131099650;
        public static int bobo_egg_closed = 2131099651;
        public static int bobo_egg_cracked = 2131099652;
        public static int bobo_egg_open = 2131099653;
        public static int bobo_footprint_icon = 2131099654;
        public static int bobo_happy = 2131099655;
        public static int bobo_journey = 2131099656;
        public static int bobo_logo = 2131099657;
        public static int bobo_medal = 2131099658;
        public static int bobo_motivation = 2131099659;
        public static int bobo_sad = 2131099660;
        public static int bobo_sleepy = 2131099661;
        public static int bobo_step_icon = 2131099662;
        public static int bobo_surprised = 2131099663;
        public static int bobo_thinking = 2131099664;
        public static int ic_bobo_default = 2131099686;
        public static int ic_bobo_happy = 2131099687;
        public static int ic_bobo_sad = 2131099688;
        public static int ic_bobo_surprised = 2131099689;
        public static int ic_launcher_background = 2131099696;
        public static int ic_launcher_foreground = 2131099697;
        public static int tag_fill_ios = 2131099711;

        private drawable() {
        }
    }

    /**
     * Raw resource ids for the two sound clips named for correct and wrong outcomes; raw resources
     * are read as unprocessed streams, for example by a media player.
     */
    public static final class raw {
        public static int sound_correct = 2131492866;
        public static int sound_wrong = 2131492867;

        private raw() {
        }
    }

    /**
     * Font ids, one per weight named in the fields, from medium up to black plus regular.
     */
    public static final class font {
        public static int nunito_black = 2131165184;
        public static int nunito_bold = 2131165185;
        public static int nunito_extrabold = 2131165186;
        public static int nunito_medium = 2131165187;
        public static int nunito_regular = 2131165188;

        private font() {
        }
    }

    /**
     * Launcher icon ids in a square and a round form; Android keeps mipmap resources at every
     * density, which is why launcher icons live there.
     */
    public static final class mipmap {
        public static int ic_launcher = 2131427328;
        public static int ic_launcher_round = 2131427329;

        private mipmap() {
        }
    }

    /**
     * Color ids for the navy tone and the splash screen background.
     */
    public static final class color {
        public static int bobo_navy = 2130968578;
        public static int bobo_splash_bg = 2130968579;

        private color() {
        }
    }

    /**
     * String ids for UI text, namely the three navigation labels and the progress-not-migrated
     * title and message, and for the Firebase and Google service configuration values.
     */
    public static final class string {
        public static int app_name = 2131558403;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131558413;
        public static int com_google_firebase_crashlytics_version_control_info = 2131558414;
        public static int gcm_defaultSenderId = 2131558440;
        public static int google_api_key = 2131558441;
        public static int google_app_id = 2131558442;
        public static int google_crash_reporting_api_key = 2131558443;
        public static int google_storage_bucket = 2131558444;
        public static int nav_games = 2131558513;
        public static int nav_home = 2131558514;
        public static int nav_journey = 2131558515;
        public static int progress_not_migrated_message = 2131558518;
        public static int progress_not_migrated_title = 2131558519;
        public static int project_id = 2131558520;

        private string() {
        }
    }

    /**
     * Theme ids: the main app theme and a second theme with the _Starting suffix.
     */
    public static final class style {
        public static int Theme_BoboYKS = 2131623945;
        public static int Theme_BoboYKS_Starting = 2131623946;

        private style() {
        }
    }
}
