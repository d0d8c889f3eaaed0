/*
 * Declares 111 named int constants whose values are distinct and, apart from one pair, rise in
 * declaration order from 2131296318 to 2131297036. Each is a compile-time constant that javac
 * copies into every class using it, so a changed value takes effect in callers only after they are
 * recompiled. Several names differ only in spelling style yet hold different numbers, so the exact
 * name chosen decides which value is used.
 */
package app.res;

public final class IdRes {
  public static final int additional_button = 2131296318;
  
  public static final int address = 2131296319;
  
  public static final int all = 2131296327;
  
  public static final int auto = 2131296341;
  
  public static final int backgroundSheet = 2131296345;
  
  public static final int backpress = 2131296347;
  
  public static final int baseInputView = 2131296349;
  
  public static final int body = 2131296354;
  
  public static final int bottomSheet = 2131296357;
  
  public static final int bottomSheetTitle = 2131296358;
  
  public static final int bottom_divider = 2131296359;
  
  public static final int bottom_to_top = 2131296360;
  
  public static final int cancel = 2131296373;
  
  /**
   * cardInfoBadge (2131296378) and card_info_badge (2131296379) are separate constants one apart;
   * swapping the two names changes the value used.
   */
  public static final int cardInfoBadge = 2131296378;
  
  public static final int card_info_badge = 2131296379;
  
  public static final int check = 2131296388;
  
  /**
   * check_box here is 2131296389, unlike LayoutRes.check_box at 2131492918; only the class
   * qualifier tells them apart.
   */
  public static final int check_box = 2131296389;
  
  public static final int clearImageButton = 2131296410;
  
  public static final int clearLayout = 2131296411;
  
  public static final int close = 2131296415;
  
  public static final int container = 2131296439;
  
  public static final int cost = 2131296447;
  
  public static final int count = 2131296449;
  
  public static final int countLayout = 2131296450;
  
  public static final int description = 2131296470;
  
  public static final int development = 2131296506;
  
  public static final int dialog_layout = 2131296508;
  
  public static final int editContentConstraintLayout = 2131296531;
  
  public static final int editText = 2131296532;
  
  public static final int error_icon = 2131296542;
  
  public static final int error_text = 2131296543;
  
  public static final int error_view = 2131296544;
  
  public static final int favorite = 2131296551;
  
  public static final int four = 2131296572;
  
  public static final int free_plan = 2131296574;
  
  public static final int fullscreenMode = 2131296575;
  
  public static final int galleryViewPager = 2131296577;
  
  public static final int horizontal = 2131296600;
  
  public static final int horizontalScrollView = 2131296601;
  
  public static final int image = 2131296608;
  
  public static final int inputShape = 2131296620;
  
  public static final int is_premium = 2131296625;
  
  public static final int leftBaseInputView = 2131296640;
  
  public static final int leftImage = 2131296641;
  
  /**
   * left_to_right, right_to_left, bottom_to_top and top_to_bottom are 2131296642, 2131296841,
   * 2131296360 and 2131297000, so there is no arithmetic link between opposite directions.
   */
  public static final int left_to_right = 2131296642;
  
  public static final int linear = 2131296648;
  
  public static final int linearContainer = 2131296649;
  
  public static final int linearLayout = 2131296650;
  
  public static final int list = 2131296653;
  
  public static final int listDialog = 2131296654;
  
  public static final int logo = 2131296670;
  
  public static final int mainToolbar = 2131296671;
  
  public static final int map = 2131296674;
  
  public static final int metro = 2131296688;
  
  public static final int metroIndicator = 2131296692;
  
  public static final int metroStationCircles = 2131296702;
  
  public static final int none = 2131296736;
  
  public static final int off = 2131296758;
  
  public static final int on = 2131296760;
  
  /**
   * one, two, three and four are 2131296761, 2131297009, 2131296985 and 2131296572. Their values
   * do not follow the counting order of their names, so none can be found from a number.
   */
  public static final int one = 2131296761;
  
  public static final int pageIndicatorView = 2131296775;
  
  public static final int price = 2131296800;
  
  /**
   * primaryButton (2131296802) and primary_button (2131296803) are two constants, as are
   * secondaryButton and secondary_button further down at 2131296877 and 2131296878.
   */
  public static final int primaryButton = 2131296802;
  
  public static final int primary_button = 2131296803;
  
  /**
   * progress here is 2131296804, while LayoutRes.progress is 2131493067.
   */
  public static final int progress = 2131296804;
  
  public static final int radial = 2131296813;
  
  public static final int radioGroup = 2131296815;
  
  /**
   * radio_button, at 2131296816, likewise differs from LayoutRes.radio_button at 2131493071.
   */
  public static final int radio_button = 2131296816;
  
  public static final int ratingBar = 2131296818;
  
  public static final int recyclerViewBottomSheet = 2131296823;
  
  public static final int recyclerViewDialog = 2131296824;
  
  public static final int recycler_view = 2131296825;
  
  public static final int rent = 2131296831;
  
  public static final int restart = 2131296833;
  
  public static final int retry_button = 2131296834;
  
  public static final int reverse = 2131296835;
  
  public static final int rightBaseInputView = 2131296838;
  
  public static final int right_to_left = 2131296841;
  
  public static final int secondary = 2131296876;
  
  public static final int secondaryButton = 2131296877;
  
  public static final int secondary_button = 2131296878;
  
  public static final int sell = 2131296884;
  
  public static final int shimmer_view_container = 2131296892;
  
  public static final int similarResultItemRoot = 2131296902;
  
  public static final int similarResultsRecyclerView = 2131296903;
  
  public static final int space = 2131296918;
  
  /**
   * star1 through star5 hold the consecutive values 2131296934 to 2131296938, so as declared starN
   * equals star1 plus N minus 1. Nothing in the class enforces this.
   */
  public static final int star1 = 2131296934;
  
  public static final int star2 = 2131296935;
  
  public static final int star3 = 2131296936;
  
  public static final int star4 = 2131296937;
  
  public static final int star5 = 2131296938;
  
  public static final int stationLayout = 2131296941;
  
  public static final int stationName = 2131296942;
  
  public static final int statusTextView = 2131296944;
  
  public static final int studio = 2131296947;
  
  public static final int text = 2131296971;
  
  /**
   * three is 2131296985, but thinWorm below it is 2131296984; this is the one place where
   * declaration order and numeric order disagree.
   */
  public static final int three = 2131296985;
  
  public static final int thinWorm = 2131296984;
  
  public static final int title = 2131296987;
  
  public static final int titleDescription = 2131296988;
  
  public static final int toolbar = 2131296992;
  
  public static final int toolbarTitle = 2131296994;
  
  public static final int top_divider = 2131296999;
  
  public static final int top_to_bottom = 2131297000;
  
  public static final int trimModeLength = 2131297007;
  
  public static final int trimModeLine = 2131297008;
  
  public static final int two = 2131297009;
  
  public static final int verified_seller = 2131297022;
  
  public static final int vertical = 2131297024;
  
  public static final int viewMode = 2131297026;
  
  /**
   * worm holds the largest value in the class, 2131297036, and is unrelated to thinWorm at
   * 2131296984.
   */
  public static final int worm = 2131297036;
}
