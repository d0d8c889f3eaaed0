/*
 * Maps view names used by the filters domain to fixed int identifiers, one public static final
 * constant each and nothing else. Several names differ only in style or suffix yet carry different
 * values, such as recyclerView and recycler_view or roomsType and rooms_type, so they are not
 * interchangeable and a lookup with the wrong one targets a different view. As constant variables
 * these values are copied into the classes that read them, so changing one means recompiling its
 * users.
 */
package app.filters.ids;

/**
 * Идентификаторы view домена filters.
 */
public final class ViewIds {

    public static final int clearButton = 2131296409;
    /**
     * searchButton and searchButtonWithoutCounter are separate ids, so code that looks up one does
     * not reach the view behind the other.
     */
    public static final int searchButton = 2131296864;
    public static final int recyclerView = 2131296822;
    public static final int groupTitle = 2131296581;
    public static final int location = 2131296665;
    public static final int bottomSheetTitle = 2131296358;
    public static final int suggestionRoot = 2131296954;
    public static final int suggestionResult = 2131296953;
    public static final int description = 2131296470;
    public static final int image = 2131296608;
    /**
     * choice_view and choice_view_2 are distinct ids, as are title and title_2 further down, so
     * code addressing the second view of a pair must use the _2 constant.
     */
    public static final int choice_view = 2131296393;
    public static final int counter = 2131296451;
    public static final int container = 2131296439;
    public static final int locationText = 2131296666;
    public static final int standardButton = 2131296933;
    /**
     * squareRadioButton, sotkaRadioButton and allRadioButton share suffixes with the cost_area_
     * strings in StringIds, but view ids and string ids are separate sets of values and cannot
     * stand in for each other.
     */
    public static final int squareRadioButton = 2131296928;
    public static final int toolbarButton = 2131296993;
    public static final int buttonsContainer = 2131296370;
    public static final int category = 2131296380;
    public static final int toolbar = 2131296992;
    public static final int have_photos = 2131296596;
    /**
     * with_facing, no_deposit, no_commission and is_not_last_floor_button also appear in StringIds
     * with other values, so the import must match whether a view or a text is meant.
     */
    public static final int with_facing = 2131297035;
    public static final int main_filters = 2131296672;
    public static final int filters = 2131296557;
    public static final int floor = 2131296568;
    public static final int choice_view_2 = 2131296394;
    public static final int object_type = 2131296757;
    public static final int selectItem = 2131296881;
    public static final int parent_name = 2131296782;
    public static final int no_deposit = 2131296735;
    public static final int perMonth = 2131296785;
    public static final int name = 2131296717;


    public static final int item_type = 2131296632;
    public static final int perYear = 2131296786;
    public static final int commission_input = 2131296435;
    public static final int bottomSheet = 2131296357;
    public static final int property_type = 2131296811;
    /**
     * regionTitle and regionText, like location and locationText, are two views each with its own
     * id, and setting one leaves the other unchanged.
     */
    public static final int regionTitle = 2131296827;
    public static final int regionText = 2131296826;
    public static final int numeric_range = 2131296756;
    public static final int title_2 = 2131296990;
    public static final int cost = 2131296447;
    /**
     * button, button_primary, standardButton, additional_button, clearButton and saveButton are
     * all distinct ids, and none is an alias for another.
     */
    public static final int button = 2131296367;
    public static final int text_input = 2131296976;
    public static final int check_box = 2131296389;
    public static final int title = 2131296987;
    /**
     * roomsType and rooms_type differ only in naming style but hold different values, 2131296842
     * and 2131296843.
     */
    public static final int roomsType = 2131296842;
    public static final int rooms_type = 2131296843;
    public static final int is_not_last_floor_button = 2131296624;
    public static final int additional_button = 2131296318;
    /**
     * saveMySearch and saveButton are separate ids, so a handler attached through one constant
     * does not cover the other.
     */
    public static final int saveMySearch = 2131296848;
    public static final int button_primary = 2131296369;
    public static final int allRadioButton = 2131296329;
    public static final int sotkaRadioButton = 2131296917;
    public static final int no_commission = 2131296734;
    public static final int saveButton = 2131296847;
    public static final int recycler_view = 2131296825;
    public static final int chips = 2131296391;
    public static final int searchButtonWithoutCounter = 2131296865;
    /**
     * close_button and close are different ids, so the caller must use the one its layout
     * declares.
     */
    public static final int close_button = 2131296416;
    public static final int select = 2131296879;
    public static final int close = 2131296415;
    public static final int dataContainer = 2131296465;
}
