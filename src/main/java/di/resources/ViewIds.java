/*
 * Holds int constants named after views, as public static final fields. Fields with a literal in
 * their declaration are compile-time constants; the rest are blank finals filled by the static
 * initializer. Values rise strictly in declaration order from 2131296306 to 2131297043, which
 * keeps them unique within the class and below every LayoutIds and StringIds value. Several names
 * come in families such as the city, district, metro and current groups of Flat, Meter, Legend and
 * Percent fields, and one family can mix both assignment forms.
 */
package di.resources;

public final class ViewIds {
    /**
     * action_favorite and action_share are distinct from the camelCase favorite and share fields.
     * Their values differ: 2131296306 against 2131296551, and 2131296313 against 2131296890.
     */
    public static final int action_favorite = 2131296306;
    public static final int action_share = 2131296313;
    public static final int address;
    public static final int advertRecyclerView;
    public static final int allLayout;
    public static final int allReviewsCount;
    public static final int allReviewsText;
    public static final int averageCostDescription;
    public static final int backpress;
    /**
     * Same name as LayoutIds.call and StringIds.call, but a third value, 2131296372. Only the
     * class qualifier selects which one a reference gets.
     */
    public static final int call;
    public static final int chartLayout;
    public static final int cityFlatLayout;
    public static final int cityFlatName;
    public static final int cityFlatValue;
    /**
     * The lone inline member of the city run, which spans 2131296396 to 2131296407. Its ten
     * siblings are assigned in the static initializer, so among them only this field can be a
     * switch case label.
     */
    public static final int cityLegendImage = 2131296399;
    public static final int cityLegendLabel;
    public static final int cityLegendLayout;
    public static final int cityMeterLayout;
    public static final int cityMeterName;
    public static final int cityMeterValue;
    public static final int cityPercentLayout;
    public static final int cityPercentName;
    public static final int cityPercentValue;
    public static final int company;
    public static final int container;
    public static final int costCompareStatsRoot = 2131296448;
    public static final int currentFlatLayout;
    /**
     * currentFlatName is inline while currentFlatLayout and currentFlatValue around it are blank
     * finals. The current family also has no Percent trio, unlike the city, district and metro
     * families, so code looping over all four families must not expect currentPercent fields.
     */
    public static final int currentFlatName = 2131296453;
    public static final int currentFlatValue;
    public static final int currentLegendImage = 2131296455;
    public static final int currentLegendLabel = 2131296456;
    public static final int currentLegendLayout = 2131296457;
    public static final int currentMeterLayout;
    public static final int currentMeterName = 2131296459;
    public static final int currentMeterValue;
    public static final int dataContainer;
    public static final int description;
    public static final int developerFeedbackDisclaimer;
    public static final int developerFeedbackInfoText = 2131296504;
    public static final int developerFeedbackText;
    public static final int disclaimer;
    public static final int districtFlatLayout;
    public static final int districtFlatName;
    public static final int districtFlatValue;
    public static final int districtLegendImage = 2131296517;
    public static final int districtLegendLabel;
    public static final int districtLegendLayout;
    public static final int districtMeterLayout;
    public static final int districtMeterName;
    public static final int districtMeterValue;
    public static final int districtName;
    /**
     * districtPercentLayout is inline, but districtPercentName and districtPercentValue
     * (2131296525, 2131296526) come from the static initializer, so one trio mixes both forms.
     */
    public static final int districtPercentLayout = 2131296524;
    public static final int districtPercentName;
    public static final int districtPercentValue;
    public static final int duplicateItem = 2131296530;
    public static final int expandablePanel;
    public static final int fakeItem = 2131296550;
    public static final int favorite;
    public static final int fraud = 2131296573;
    public static final int galleryView;
    /**
     * Numbers follow the text order of the names, not the numeric suffix. guideline10, 11 and 12
     * hold 2131296585 to 2131296587, then guideline2 holds 2131296588, and so on up to guideline9
     * at 2131296595. A guideline's value therefore cannot be computed from its suffix.
     */
    public static final int guideline10 = 2131296585;
    public static final int guideline11 = 2131296586;
    public static final int guideline12 = 2131296587;
    public static final int guideline2 = 2131296588;
    public static final int guideline3 = 2131296589;
    public static final int guideline4 = 2131296590;
    public static final int guideline5 = 2131296591;
    public static final int guideline6 = 2131296592;
    public static final int guideline7 = 2131296593;
    public static final int guideline8 = 2131296594;
    public static final int guideline9 = 2131296595;
    public static final int icon;
    public static final int imageView = 2131296609;
    public static final int inappropriateImage = 2131296613;
    public static final int incorrectPrice = 2131296614;
    public static final int incorrectPropertyInfo = 2131296615;
    public static final int isVerifiedAgencyLayout;
    /**
     * isVerifiedProAgency is inline, while isVerifiedAgencyLayout, one below it, is a blank final.
     */
    public static final int isVerifiedProAgency = 2131296623;
    public static final int label;
    /**
     * label2 and score2 are independent constants that sit one above label and score. They are not
     * offsets computed from them.
     */
    public static final int label2;
    public static final int leaveReview;
    public static final int legends = 2131296643;
    public static final int lineChart;
    /**
     * The three solvoLix roots are inline constants with consecutive values, 2131296662 to
     * 2131296664.
     */
    public static final int solvoLixFooterRoot = 2131296662;
    public static final int solvoLixRoot = 2131296663;
    public static final int solvoLixStatsRoot = 2131296664;
    public static final int logo;
    public static final int mainToolbar = 2131296671;
    public static final int message;
    public static final int metro;
    public static final int metroFlatLayout;
    public static final int metroFlatName;
    public static final int metroFlatValue;
    /**
     * As with cityLegendImage and districtLegendImage, only the legend image is inline in this
     * family; every other metro field, including metroStationCircles, is set in the static
     * initializer.
     */
    public static final int metroLegendImage = 2131296693;
    public static final int metroLegendLabel;
    public static final int metroLegendLayout;
    public static final int metroMeterLayout;
    public static final int metroMeterName;
    public static final int metroMeterValue;
    public static final int metroPercentLayout;
    public static final int metroPercentName;
    public static final int metroPercentValue;
    public static final int metroStationCircles;
    public static final int moreInfo;
    public static final int name;
    /**
     * negativeIcon and positiveIcon are inline, while the matching layouts and review counts
     * (2131296728 to 2131296729 and 2131296795 to 2131296796) are blank finals.
     */
    public static final int negativeIcon = 2131296727;
    public static final int negativeLayout;
    public static final int negativeReviewsCount;
    public static final int nestedScrollView;
    public static final int noData;
    public static final int notPrivateItem = 2131296739;
    public static final int officialPage;
    public static final int other;
    public static final int panoramaView;
    public static final int positiveIcon = 2131296794;
    public static final int positiveLayout;
    public static final int positiveReviewsCount;
    public static final int price;
    public static final int priceForMeter;
    public static final int ratingBar;
    public static final int ratingCountText;
    public static final int ratingText;
    public static final int recyclerView;
    public static final int reviewsFromLocals = 2131296836;
    public static final int score;
    public static final int score2;
    public static final int sellerRoot = 2131296885;
    public static final int send;
    public static final int share;
    /**
     * Snake_case like the action_ fields, although most names here are camelCase; the fields are
     * used by exact name only.
     */
    public static final int shimmer_view_container = 2131296892;
    /**
     * similarAdvertsRoot is inline, but similarAdvertsTitle and similarAdvertsView are assigned
     * later in the static initializer.
     */
    public static final int similarAdvertsRoot = 2131296899;
    public static final int similarAdvertsTitle;
    public static final int similarAdvertsView;
    /**
     * subTitle and subtitle differ only in case yet hold different values, 2131296948 and
     * 2131296952. Java names are case-sensitive, so a one-letter slip compiles and selects the
     * other constant.
     */
    public static final int subTitle = 2131296948;
    public static final int subtitle;
    public static final int text;
    /**
     * Also named title in LayoutIds, where it holds 2131493147; the two are unrelated constants.
     */
    public static final int title;
    public static final int toolbar;
    public static final int toolbarTitle;
    public static final int type;
    public static final int typeRadioGroup;
    public static final int value;
    public static final int verifiedAgencyText = 2131297021;
    public static final int writeComplaint;
    public static final int wrongNumber = 2131297041;
    public static final int youMayLeaveReview = 2131297042;
    public static final int yourRepliesAreImportant = 2131297043;

    static {
        // Each blank final declared above receives its only assignment here, in the same ascending
        // order. A missing or repeated assignment is a compile error, and reading any of these
        // fields first runs this block.
        address = 2131296319;
        advertRecyclerView = 2131296323;
        allLayout = 2131296328;
        allReviewsCount = 2131296330;
        allReviewsText = 2131296331;
        averageCostDescription = 2131296343;
        backpress = 2131296347;
        call = 2131296372;
        chartLayout = 2131296387;
        cityFlatLayout = 2131296396;
        cityFlatName = 2131296397;
        cityFlatValue = 2131296398;
        cityLegendLabel = 2131296400;
        cityLegendLayout = 2131296401;
        cityMeterLayout = 2131296402;
        cityMeterName = 2131296403;
        cityMeterValue = 2131296404;
        cityPercentLayout = 2131296405;
        cityPercentName = 2131296406;
        cityPercentValue = 2131296407;
        company = 2131296436;
        container = 2131296439;
        currentFlatLayout = 2131296452;
        currentFlatValue = 2131296454;
        currentMeterLayout = 2131296458;
        currentMeterValue = 2131296460;
        dataContainer = 2131296465;
        description = 2131296470;
        developerFeedbackDisclaimer = 2131296503;
        developerFeedbackText = 2131296505;
        disclaimer = 2131296512;
        districtFlatLayout = 2131296514;
        districtFlatName = 2131296515;
        districtFlatValue = 2131296516;
        districtLegendLabel = 2131296518;
        districtLegendLayout = 2131296519;
        districtMeterLayout = 2131296520;
        districtMeterName = 2131296521;
        districtMeterValue = 2131296522;
        districtName = 2131296523;
        districtPercentName = 2131296525;
        districtPercentValue = 2131296526;
        expandablePanel = 2131296547;
        favorite = 2131296551;
        galleryView = 2131296576;
        icon = 2131296603;
        isVerifiedAgencyLayout = 2131296622;
        label = 2131296633;
        label2 = 2131296634;
        leaveReview = 2131296638;
        lineChart = 2131296647;
        logo = 2131296670;
        message = 2131296686;
        metro = 2131296688;
        metroFlatLayout = 2131296689;
        metroFlatName = 2131296690;
        metroFlatValue = 2131296691;
        metroLegendLabel = 2131296694;
        metroLegendLayout = 2131296695;
        metroMeterLayout = 2131296696;
        metroMeterName = 2131296697;
        metroMeterValue = 2131296698;
        metroPercentLayout = 2131296699;
        metroPercentName = 2131296700;
        metroPercentValue = 2131296701;
        metroStationCircles = 2131296702;
        moreInfo = 2131296711;
        name = 2131296717;
        negativeLayout = 2131296728;
        negativeReviewsCount = 2131296729;
        nestedScrollView = 2131296730;
        noData = 2131296733;
        officialPage = 2131296759;
        other = 2131296768;
        panoramaView = 2131296777;
        positiveLayout = 2131296795;
        positiveReviewsCount = 2131296796;
        price = 2131296800;
        priceForMeter = 2131296801;
        ratingBar = 2131296818;
        ratingCountText = 2131296819;
        ratingText = 2131296821;
        recyclerView = 2131296822;
        score = 2131296854;
        score2 = 2131296855;
        send = 2131296886;
        share = 2131296890;
        similarAdvertsTitle = 2131296900;
        similarAdvertsView = 2131296901;
        subtitle = 2131296952;
        text = 2131296971;
        title = 2131296987;
        toolbar = 2131296992;
        toolbarTitle = 2131296994;
        type = 2131297011;
        typeRadioGroup = 2131297012;
        value = 2131297019;
        writeComplaint = 2131297040;
    }
}
