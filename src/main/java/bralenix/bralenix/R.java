package bralenix.bralenix;

public final class R {

    public static final class attr {
    }

    public static final class drawable {
        public static final int icon = 2130837504;
    }

    public static final class id {
        public static final int AndroidVersiontextView = 2131099656;
        public static final int AvailAbleMemoryTextView = 2131099657;
        public static final int BuildIDtextView = 2131099666;
        public static final int ChargertextView = 2131099664;
        public static final int ConnectionTextView = 2131099650;
        public static final int DeviceBoardTextView = 2131099658;
        public static final int FlowingCurrentTextView = 2131099652;
        public static final int HealthtextView = 2131099653;
        public static final int LevelTextView = 2131099651;
        public static final int ModeltextView = 2131099655;
        public static final int OSNametextView = 2131099667;
        public static final int OSReleasetextView = 2131099668;
        public static final int RemaingtextView1 = 2131099660;
        public static final int ScreenDPiTextView = 2131099659;
        public static final int StatustextView = 2131099665;
        public static final int StoragetextView = 2131099669;
        public static final int TechnologytextView = 2131099661;
        public static final int TempereturetextView = 2131099663;
        public static final int VoltagetextView = 2131099654;
        public static final int chargerStatus = 2131099649;
        public static final int menu_exit = 2131099674;
        public static final int menu_moreapps = 2131099671;
        public static final int menu_options = 2131099670;
        public static final int menu_rateus = 2131099672;
        public static final int menu_share = 2131099673;
        public static final int popupAnchor = 2131099648;
        public static final int textView2 = 2131099662;
    }

    public static final class layout {
        public static final int main = 2130903040;
    }

    public static final class menu {
        public static final int appbarbutton = 2131034112;
        public static final int popupappbarbutton = 2131034113;
    }

    public static final class string {
        public static final int ApplicationName = 2130968577;
        public static final int Hello = 2130968576;
        public static final int leveltext = 2130968578;
    }
}
