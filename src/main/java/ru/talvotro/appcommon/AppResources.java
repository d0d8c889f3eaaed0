/*
 * Copies resource ids from the module's generated R class into static int fields, sorted into
 * nested holder classes by resource type, so other code can name a layout, view, color, string or
 * menu through one class. Each field is assigned straight from the matching R field, and nothing
 * is computed or looked up beyond that copy. The capitalised holders and the lower-case ones
 * (color, colour, dimen, id, layout, string) sometimes name the same resource, and then both
 * fields hold the same int. A nested holder's fields are set when that holder is first used,
 * independently of the others.
 */
package ru.talvotro.appcommon;

/**
 * Resource ids of the legacy screens, grouped the way the code names them.
 */
public final class AppResources {

    /**
     * Private, and nothing in the class creates an instance; the outer class only groups the
     * static holders.
     */
    private AppResources() {
    }

    /**
     * Ids of array resources. An id only names the array; the items come from Resources where the
     * id is used, in the configuration current at that moment.
     */
    public static final class ArrayResourceIds {
        /**
         * The two arrays are separate resources. Nothing here ties their lengths or the order of
         * their items to each other.
         */
        public static final int environment_urls = R.array.environment_urls;
        public static final int test_environments = R.array.test_environments;
    }

    /**
     * Layout resource ids, passed to LayoutInflater.inflate or setContentView. Each value names a
     * layout file, not a view; the views inside it are found with the ResIds or id values after
     * inflation.
     */
    public static final class LayoutIds {
        /**
         * Each field name repeats its resource name exactly. If a layout file is renamed, its R
         * field changes name, and this line must follow or the module no longer compiles.
         */
        public static final int actionbar_tabs = R.layout.actionbar_tabs;
        /**
         * This holds only when R's field is itself a compile-time constant: then this field is one
         * too, and it can serve as a switch label. In a library module R fields are not final, so
         * the copies here are then fixed only at class initialisation and cannot be used in case
         * labels.
         */
        public static final int activity_drawer = R.layout.activity_drawer;
        public static final int activity_image_viewer = R.layout.activity_image_viewer;
        public static final int activity_listing = R.layout.activity_listing;
        public static final int activity_phone = R.layout.activity_phone;
        public static final int activity_phone_main = R.layout.activity_phone_main;
        public static final int dialog_reg_success = R.layout.dialog_reg_success;
        public static final int favourites_no_results = R.layout.favourites_no_results;
        public static final int fragment_listing_details = R.layout.fragment_listing_details;
        public static final int fragment_mapsearch = R.layout.fragment_mapsearch;
        public static final int fragment_pageable_listing_set = R.layout.fragment_pageable_listing_set;
        public static final int fragment_save_search_dialog = R.layout.fragment_save_search_dialog;
        public static final int fragment_saved_searches = R.layout.fragment_saved_searches;
        public static final int include_webservice_url = R.layout.include_webservice_url;
        public static final int message_agent_form = R.layout.message_agent_form;
        public static final int spinner_dropdown_item = R.layout.spinner_dropdown_item;
        public static final int spinner_item = R.layout.spinner_item;
        public static final int split_view_layout = R.layout.split_view_layout;
        public static final int verified_professional_info = R.layout.verified_professional_info;
        public static final int view_add_to_contact = R.layout.view_add_to_contact;
        public static final int view_area_search_header_item = R.layout.view_area_search_header_item;
        public static final int view_area_search_information_item = R.layout.view_area_search_information_item;
        public static final int view_area_search_item = R.layout.view_area_search_item;
        public static final int view_area_selection_item = R.layout.view_area_selection_item;
        public static final int view_clearable_edittext = R.layout.view_clearable_edittext;
        public static final int view_dismissable_warning_view = R.layout.view_dismissable_warning_view;
        public static final int view_drawer_menu_item = R.layout.view_drawer_menu_item;
        public static final int view_filter_panel_custom_floor = R.layout.view_filter_panel_custom_floor;
        public static final int view_filter_panel_input_with_list = R.layout.view_filter_panel_input_with_list;
        public static final int view_filter_panel_list = R.layout.view_filter_panel_list;
        public static final int view_filter_panel_list_checkbox = R.layout.view_filter_panel_list_checkbox;
        public static final int view_filter_panel_list_radio = R.layout.view_filter_panel_list_radio;
        public static final int view_filter_panel_list_text = R.layout.view_filter_panel_list_text;
        public static final int view_filter_panel_range = R.layout.view_filter_panel_range;
        public static final int view_how_to_list = R.layout.view_how_to_list;
        public static final int view_ideal_city_page = R.layout.view_ideal_city_page;
        public static final int view_ideal_district_page = R.layout.view_ideal_district_page;
        public static final int view_ideal_federal_page = R.layout.view_ideal_federal_page;
        public static final int view_image_pager_item = R.layout.view_image_pager_item;
        public static final int view_offline = R.layout.view_offline;
        public static final int view_popup_info = R.layout.view_popup_info;
        public static final int view_property_color_tool_tip = R.layout.view_property_color_tool_tip;
        public static final int view_register = R.layout.view_register;
        public static final int view_report_listing = R.layout.view_report_listing;
        public static final int view_reset_password = R.layout.view_reset_password;
        public static final int view_saved_search_tile = R.layout.view_saved_search_tile;
        public static final int view_terms_of_service = R.layout.view_terms_of_service;
    }

    /**
     * Menu resource ids, for MenuInflater.inflate. menu_toolbar_close_only also appears in
     * ResMenus with the same R.menu value, so either field can be used and the two always agree.
     */
    public static final class MenuIds {
        public static final int menu_toolbar_close_only = R.menu.menu_toolbar_close_only;
    }

    /**
     * Color resource ids, not colors. Each int must first be resolved, for example with
     * ContextCompat.getColor, before it goes to a call that takes an ARGB value. Passing the id
     * itself gives whatever color its bits happen to form.
     */
    public static final class ResColors {
        public static final int accent_color_with_alpha = R.color.accent_color_with_alpha;
        /**
         * Holds the same R.color.accent_colour value as colour.accent_colour further down.
         */
        public static final int accent_colour = R.color.accent_colour;
        public static final int accent_colour_four = R.color.accent_colour_four;
        public static final int accent_colour_three = R.color.accent_colour_three;
        public static final int accent_colour_two_light = R.color.accent_colour_two_light;
        public static final int area_selection_background = R.color.area_selection_background;
        /**
         * black, white and transparent are this module's own color resources, not the platform's
         * android.R.color entries, so their values come from the module's color definitions.
         */
        public static final int black = R.color.black;
        public static final int blue = R.color.blue;
        public static final int green = R.color.green;
        public static final int listing_details_price_data_percentage_green = R.color.listing_details_price_data_percentage_green;
        public static final int listing_details_price_data_percentage_red = R.color.listing_details_price_data_percentage_red;
        public static final int rating_grey = R.color.rating_grey;
        public static final int text = R.color.text;
        public static final int transparent = R.color.transparent;
        public static final int white = R.color.white;
    }

    /**
     * Dimension resource ids. For a value of 10.5 px after density conversion,
     * Resources.getDimension returns 10.5f, getDimensionPixelSize rounds it to 11, and
     * getDimensionPixelOffset truncates it to 10. Callers can therefore get different ints from
     * the same id.
     */
    public static final class ResDimens {
        public static final int list_fragment_width = R.dimen.list_fragment_width;
        public static final int listing_details_top_padding = R.dimen.listing_details_top_padding;
        public static final int listing_result_tile_height = R.dimen.listing_result_tile_height;
        public static final int listing_result_tile_padding = R.dimen.listing_result_tile_padding;
        /**
         * The text-size entries are plain dimension ids. getDimension already turns an sp value
         * into pixels with font scaling applied. A caller handing that result to
         * TextView.setTextSize must therefore pass the pixel unit, or the size is scaled a second
         * time.
         */
        public static final int long_info_message_text_size = R.dimen.long_info_message_text_size;
        public static final int map_info_window_header_height = R.dimen.map_info_window_header_height;
        public static final int map_info_window_max_width = R.dimen.map_info_window_max_width;
        public static final int map_info_window_pointer_height = R.dimen.map_info_window_pointer_height;
        public static final int menu_item_side_padding = R.dimen.menu_item_side_padding;
        public static final int not_so_small_text_size = R.dimen.not_so_small_text_size;
        public static final int short_info_message_text_size = R.dimen.short_info_message_text_size;
        public static final int small_text_size = R.dimen.small_text_size;
        public static final int standard_text_size = R.dimen.standard_text_size;
        public static final int verified_professional_message_width = R.dimen.verified_professional_message_width;
    }

    /**
     * Drawable resource ids, resolved with ContextCompat.getDrawable or set through
     * setImageResource. Drawables loaded from one id share constant state, so a caller that tints
     * or alters one should call mutate() first, or the change can show on the others.
     */
    public static final class ResDrawables {
        public static final int actionbar_overlay_background = R.drawable.actionbar_overlay_background;
        public static final int drawer_shadow = R.drawable.drawer_shadow;
        public static final int ic_ab_favourite_empty = R.drawable.ic_ab_favourite_empty;
        public static final int ic_draw = R.drawable.ic_draw;
        public static final int ic_drawcancel = R.drawable.ic_drawcancel;
        public static final int ic_favourite_filled = R.drawable.ic_favourite_filled;
        public static final int ic_help = R.drawable.ic_help;
        public static final int ic_menu_account = R.drawable.ic_menu_account;
        public static final int ic_menu_developments = R.drawable.ic_menu_developments;
        public static final int ic_menu_favourites = R.drawable.ic_menu_favourites;
        public static final int ic_menu_feedback = R.drawable.ic_menu_feedback;
        public static final int ic_menu_how_to_list = R.drawable.ic_menu_how_to_list;
        public static final int ic_menu_rent = R.drawable.ic_menu_rent;
        public static final int ic_menu_sale = R.drawable.ic_menu_sale;
        public static final int ic_menu_save_search = R.drawable.ic_menu_save_search;
        public static final int ic_metro = R.drawable.ic_metro;
        public static final int ic_minus_circle = R.drawable.ic_minus_circle;
        public static final int ic_plus_circle = R.drawable.ic_plus_circle;
        public static final int list_selector = R.drawable.list_selector;
        public static final int rounded_border = R.drawable.rounded_border;
        public static final int rounded_border_plain = R.drawable.rounded_border_plain;
        public static final int search = R.drawable.search;
        /**
         * The small and large thumbnail variants are separate resources; nothing here links a
         * small one to its large counterpart.
         */
        public static final int thumb_broken_large = R.drawable.thumb_broken_large;
        public static final int thumb_broken_small = R.drawable.thumb_broken_small;
        public static final int thumb_loading_small = R.drawable.thumb_loading_small;
        public static final int thumb_none_large = R.drawable.thumb_none_large;
        public static final int thumb_none_small = R.drawable.thumb_none_small;
    }

    /**
     * View ids from R.id, as used with findViewById and in layout XML. An id names a view, not a
     * layout, and the same id may be declared in more than one layout. A lookup returns a view
     * from whichever hierarchy is searched, or null if no view there carries the id.
     */
    public static final class ResIds {
        /**
         * The capitalised entries keep the exact case of their resource names, because R copies
         * those names verbatim.
         */
        public static final int ApartmentPriceCityText = R.id.ApartmentPriceCityText;
        public static final int ApartmentPriceCityValue = R.id.ApartmentPriceCityValue;
        public static final int ApartmentPriceDistrictText = R.id.ApartmentPriceDistrictText;
        public static final int ApartmentPriceDistrictValue = R.id.ApartmentPriceDistrictValue;
        public static final int ApartmentPriceListingText = R.id.ApartmentPriceListingText;
        public static final int ApartmentPriceListingValue = R.id.ApartmentPriceListingValue;
        public static final int ApartmentPriceMetroText = R.id.ApartmentPriceMetroText;
        public static final int ApartmentPriceMetroValue = R.id.ApartmentPriceMetroValue;
        public static final int CityPercentageText = R.id.CityPercentageText;
        public static final int CityPercentageValue = R.id.CityPercentageValue;
        public static final int DistrictApartmentRow = R.id.DistrictApartmentRow;
        public static final int DistrictPercentageRow = R.id.DistrictPercentageRow;
        public static final int DistrictPercentageText = R.id.DistrictPercentageText;
        public static final int DistrictPercentageValue = R.id.DistrictPercentageValue;
        public static final int DistrictPriceRow = R.id.DistrictPriceRow;
        public static final int ListingTypeDescription = R.id.ListingTypeDescription;
        public static final int MetroApartmentRow = R.id.MetroApartmentRow;
        public static final int MetroPercentageRow = R.id.MetroPercentageRow;
        public static final int MetroPercentageText = R.id.MetroPercentageText;
        public static final int MetroPercentageValue = R.id.MetroPercentageValue;
        public static final int MetroPriceRow = R.id.MetroPriceRow;
        public static final int SizePriceCityText = R.id.SizePriceCityText;
        public static final int SizePriceCityValue = R.id.SizePriceCityValue;
        public static final int SizePriceDistrictText = R.id.SizePriceDistrictText;
        public static final int SizePriceDistrictValue = R.id.SizePriceDistrictValue;
        public static final int SizePriceListingText = R.id.SizePriceListingText;
        public static final int SizePriceListingValue = R.id.SizePriceListingValue;
        public static final int SizePriceMetroText = R.id.SizePriceMetroText;
        public static final int SizePriceMetroValue = R.id.SizePriceMetroValue;
        public static final int activity_phone_content = R.id.activity_phone_content;
        public static final int add_to_contacts_button = R.id.add_to_contacts_button;
        public static final int add_to_contacts_image = R.id.add_to_contacts_image;
        public static final int additionalInfo = R.id.additionalInfo;
        public static final int agencyActiveListingCount = R.id.agencyActiveListingCount;
        public static final int agencyHeading = R.id.agencyHeading;
        public static final int agencyListingsForSaleContainer = R.id.agencyListingsForSaleContainer;
        public static final int agencyListingsForSaleText = R.id.agencyListingsForSaleText;
        public static final int agencyListingsToRentContainer = R.id.agencyListingsToRentContainer;
        public static final int agencyListingsToRentText = R.id.agencyListingsToRentText;
        public static final int agencyLogo = R.id.agencyLogo;
        public static final int agencyName = R.id.agencyName;
        public static final int agencyPrivateDisclaimer = R.id.agencyPrivateDisclaimer;
        public static final int agencyRegisteredFor = R.id.agencyRegisteredFor;
        public static final int agencyVerifiedProfessionalContainer = R.id.agencyVerifiedProfessionalContainer;
        public static final int agencyVerifiedProfessionalHint = R.id.agencyVerifiedProfessionalHint;
        public static final int area_name = R.id.area_name;
        public static final int area_search_box = R.id.area_search_box;
        public static final int area_selection_item_close_button = R.id.area_selection_item_close_button;
        public static final int area_selection_item_text = R.id.area_selection_item_text;
        public static final int browser = R.id.browser;
        public static final int btnAction = R.id.btnAction;
        public static final int buildingDetailsView = R.id.buildingDetailsView;
        public static final int cancel_button = R.id.cancel_button;
        public static final int cardview_container = R.id.cardview_container;
        public static final int chart = R.id.chart;
        public static final int clearable_edit_text_clear_button = R.id.clearable_edit_text_clear_button;
        public static final int clearable_edit_text_input = R.id.clearable_edit_text_input;
        public static final int close_image = R.id.close_image;
        public static final int contact_agent_button = R.id.contact_agent_button;
        public static final int contact_agent_section = R.id.contact_agent_section;
        public static final int content = R.id.content;
        public static final int current_environment_edit = R.id.current_environment_edit;
        public static final int current_environment_text = R.id.current_environment_text;
        public static final int description_content = R.id.description_content;
        public static final int description_show_all = R.id.description_show_all;
        public static final int developer_logo_container = R.id.developer_logo_container;
        public static final int developer_logo_image = R.id.developer_logo_image;
        public static final int developer_logo_name = R.id.developer_logo_name;
        public static final int developer_name = R.id.developer_name;
        public static final int development_details = R.id.development_details;
        public static final int development_text = R.id.development_text;
        public static final int development_title = R.id.development_title;
        public static final int dfp_ad_container_content = R.id.dfp_ad_container_content;
        public static final int dismissible_info_close = R.id.dismissible_info_close;
        public static final int dismissible_info_ic = R.id.dismissible_info_ic;
        public static final int dismissible_info_text = R.id.dismissible_info_text;
        public static final int dismissible_message_background = R.id.dismissible_message_background;
        public static final int display_price = R.id.display_price;
        public static final int distance_from_metro = R.id.distance_from_metro;
        public static final int draw_search = R.id.draw_search;
        public static final int drawer = R.id.drawer;
        public static final int drawer_list = R.id.drawer_list;
        public static final int drawer_menu_item_image = R.id.drawer_menu_item_image;
        public static final int drawer_menu_item_text = R.id.drawer_menu_item_text;
        public static final int dummyFocus = R.id.dummyFocus;
        public static final int extra_right_container = R.id.extra_right_container;
        public static final int filter_areas_container = R.id.filter_areas_container;
        public static final int filter_item_button = R.id.filter_item_button;
        public static final int filter_item_text = R.id.filter_item_text;
        public static final int filter_options_floor_not_last_toggle = R.id.filter_options_floor_not_last_toggle;
        public static final int filter_options_heading = R.id.filter_options_heading;
        public static final int filter_options_input = R.id.filter_options_input;
        public static final int filter_options_list = R.id.filter_options_list;
        public static final int filter_options_range_from_input = R.id.filter_options_range_from_input;
        public static final int filter_options_range_to_input = R.id.filter_options_range_to_input;
        public static final int flatDetailsView = R.id.flatDetailsView;
        public static final int fragment_pageable_listing_set_container = R.id.fragment_pageable_listing_set_container;
        public static final int header_text = R.id.header_text;
        public static final int how_to_list_page = R.id.how_to_list_page;
        public static final int ideal_area_description = R.id.ideal_area_description;
        public static final int ideal_area_header_link = R.id.ideal_area_header_link;
        public static final int ideal_area_header_subtitle = R.id.ideal_area_header_subtitle;
        public static final int ideal_area_header_title = R.id.ideal_area_header_title;
        public static final int ideal_area_name_spinner = R.id.ideal_area_name_spinner;
        public static final int ideal_area_order_spinner = R.id.ideal_area_order_spinner;
        public static final int ideal_area_rating_table = R.id.ideal_area_rating_table;
        public static final int ideal_area_table_heading = R.id.ideal_area_table_heading;
        public static final int ideal_district_position = R.id.ideal_district_position;
        public static final int imagePager = R.id.imagePager;
        public static final int image_banner_official_development = R.id.image_banner_official_development;
        public static final int image_pager_counter = R.id.image_pager_counter;
        public static final int image_pager_item_image = R.id.image_pager_item_image;
        public static final int image_pager_item_progress_indicator = R.id.image_pager_item_progress_indicator;
        public static final int image_view_toolbar = R.id.image_view_toolbar;
        public static final int image_viewer = R.id.image_viewer;
        public static final int info_text = R.id.info_text;
        public static final int information_label = R.id.information_label;
        public static final int ivImage = R.id.ivImage;
        public static final int ivLogo = R.id.ivLogo;
        public static final int left_container = R.id.left_container;
        public static final int listingAgencyDetails = R.id.listingAgencyDetails;
        public static final int listing_content = R.id.listing_content;
        public static final int listing_details = R.id.listing_details;
        public static final int listing_details_container = R.id.listing_details_container;
        public static final int listing_details_content = R.id.listing_details_content;
        public static final int listing_details_location_section = R.id.listing_details_location_section;
        public static final int listing_details_location_type_button = R.id.listing_details_location_type_button;
        public static final int listing_details_progress = R.id.listing_details_progress;
        public static final int listing_location_street_view_not_available = R.id.listing_location_street_view_not_available;
        public static final int listing_location_widget_container = R.id.listing_location_widget_container;
        public static final int listing_location_widget_overlay = R.id.listing_location_widget_overlay;
        public static final int listing_price_information = R.id.listing_price_information;
        public static final int listing_title = R.id.listing_title;
        public static final int loadingBars = R.id.loadingBars;
        public static final int loadingIndicator = R.id.loadingIndicator;
        public static final int low_quality_warning = R.id.low_quality_warning;
        public static final int mail_agent_button = R.id.mail_agent_button;
        public static final int main_rating_bar = R.id.main_rating_bar;
        public static final int map_info_window_close_button = R.id.map_info_window_close_button;
        public static final int map_info_window_content = R.id.map_info_window_content;
        public static final int map_info_window_header = R.id.map_info_window_header;
        public static final int map_info_window_header_text = R.id.map_info_window_header_text;
        public static final int map_info_window_pointer = R.id.map_info_window_pointer;
        public static final int map_listing_set = R.id.map_listing_set;
        public static final int map_warning = R.id.map_warning;
        /**
         * These are R.id values even though their names begin with menu. The R.menu ids of whole
         * menus are in MenuIds and ResMenus, and the two kinds of int are not interchangeable.
         */
        public static final int menu_listing_action_favourite = R.id.menu_listing_action_favourite;
        public static final int menu_listing_action_share = R.id.menu_listing_action_share;
        public static final int menu_toolbar_close_action = R.id.menu_toolbar_close_action;
        public static final int message = R.id.message;
        public static final int message_agent_form_email_input = R.id.message_agent_form_email_input;
        public static final int message_agent_form_message_input = R.id.message_agent_form_message_input;
        public static final int message_agent_form_mobile_number_input = R.id.message_agent_form_mobile_number_input;
        public static final int message_agent_form_name_input = R.id.message_agent_form_name_input;
        public static final int message_agent_form_submit_button = R.id.message_agent_form_submit_button;
        public static final int metro_indicator = R.id.metro_indicator;
        public static final int next_button = R.id.next_button;
        public static final int normal_listing_text = R.id.normal_listing_text;
        public static final int notFound = R.id.notFound;
        public static final int open_favorites = R.id.open_favorites;
        public static final int other_field = R.id.other_field;
        public static final int pageable_listing_set_refresh = R.id.pageable_listing_set_refresh;
        public static final int pager = R.id.pager;
        public static final int phone_agent_button = R.id.phone_agent_button;
        public static final int phone_menu_saved_search_name = R.id.phone_menu_saved_search_name;
        public static final int phone_results = R.id.phone_results;
        public static final int previous_button = R.id.previous_button;
        public static final int projectParticipantsView = R.id.projectParticipantsView;
        public static final int propertyDescription = R.id.propertyDescription;
        public static final int propertyFeatures = R.id.propertyFeatures;
        public static final int radio_options = R.id.radio_options;
        public static final int rating_description = R.id.rating_description;
        public static final int rating_text = R.id.rating_text;
        public static final int ratings_table = R.id.ratings_table;
        public static final int recyclerView = R.id.recyclerView;
        public static final int register_email_address = R.id.register_email_address;
        public static final int register_marketing_checkbox = R.id.register_marketing_checkbox;
        public static final int register_marketing_checkbox_label = R.id.register_marketing_checkbox_label;
        public static final int register_password = R.id.register_password;
        public static final int register_submit = R.id.register_submit;
        public static final int register_terms_and_conditions_checkbox = R.id.register_terms_and_conditions_checkbox;
        public static final int register_terms_and_conditions_checkbox_label = R.id.register_terms_and_conditions_checkbox_label;
        public static final int report_content = R.id.report_content;
        public static final int report_image = R.id.report_image;
        public static final int report_listing_expand_button = R.id.report_listing_expand_button;
        public static final int reset_password_email_address = R.id.reset_password_email_address;
        public static final int reset_password_submit = R.id.reset_password_submit;
        public static final int result_tile_additional_info = R.id.result_tile_additional_info;
        public static final int result_tile_area_name = R.id.result_tile_area_name;
        public static final int result_tile_area_size = R.id.result_tile_area_size;
        public static final int result_tile_favourite_hit_box = R.id.result_tile_favourite_hit_box;
        public static final int result_tile_favourite_icon_selected = R.id.result_tile_favourite_icon_selected;
        public static final int result_tile_favourite_icon_unselected = R.id.result_tile_favourite_icon_unselected;
        public static final int result_tile_location_hit_box = R.id.result_tile_location_hit_box;
        public static final int result_tile_location_icon = R.id.result_tile_location_icon;
        public static final int result_tile_menu = R.id.result_tile_menu;
        public static final int result_tile_metro_indicator = R.id.result_tile_metro_indicator;
        public static final int result_tile_price = R.id.result_tile_price;
        public static final int result_tile_thumbnail_banner_image = R.id.result_tile_thumbnail_banner_image;
        public static final int result_tile_thumbnail_image = R.id.result_tile_thumbnail_image;
        public static final int results_header = R.id.results_header;
        public static final int results_text = R.id.results_text;
        public static final int review_button = R.id.review_button;
        public static final int review_text = R.id.review_text;
        public static final int right_container = R.id.right_container;
        public static final int right_drawer = R.id.right_drawer;
        public static final int right_sliding_container = R.id.right_sliding_container;
        public static final int root_container = R.id.root_container;
        public static final int saveSearch_searchName = R.id.saveSearch_searchName;
        public static final int save_search_save_button = R.id.save_search_save_button;
        public static final int save_search_tip = R.id.save_search_tip;
        /**
         * An R.id value. layout.saved_search_legend further down shares the name but is an
         * R.layout value. Resource ids encode their type, so the two ints differ and must not be
         * swapped.
         */
        public static final int saved_search_legend = R.id.saved_search_legend;
        public static final int saved_search_menu_remove = R.id.saved_search_menu_remove;
        public static final int saved_search_menu_switch = R.id.saved_search_menu_switch;
        public static final int saved_search_termsView = R.id.saved_search_termsView;
        public static final int saved_search_tile_menu_change_criteria = R.id.saved_search_tile_menu_change_criteria;
        public static final int saved_search_tile_menu_change_settings = R.id.saved_search_tile_menu_change_settings;
        public static final int saved_searches_RecyclerView = R.id.saved_searches_RecyclerView;
        public static final int saved_searches_image = R.id.saved_searches_image;
        public static final int saved_searches_no_searches_text = R.id.saved_searches_no_searches_text;
        public static final int saved_searches_tile_new_listings = R.id.saved_searches_tile_new_listings;
        public static final int saved_searches_tile_notification_label = R.id.saved_searches_tile_notification_label;
        public static final int saved_searches_tile_paramaters = R.id.saved_searches_tile_paramaters;
        public static final int saved_searches_tile_pricerange = R.id.saved_searches_tile_pricerange;
        public static final int saved_searches_tile_search_name = R.id.saved_searches_tile_search_name;
        public static final int saved_searches_tile_title = R.id.saved_searches_tile_title;
        public static final int saved_searches_tile_total_listings = R.id.saved_searches_tile_total_listings;
        public static final int send_report_button = R.id.send_report_button;
        public static final int service_url = R.id.service_url;
        public static final int similar_listings_heading = R.id.similar_listings_heading;
        public static final int similar_listings_recycler_view = R.id.similar_listings_recycler_view;
        public static final int street_address = R.id.street_address;
        public static final int swipeRefreshLayout = R.id.swipeRefreshLayout;
        public static final int switcher = R.id.switcher;
        public static final int tab_phone_savedsearchview_close = R.id.tab_phone_savedsearchview_close;
        public static final int tab_save_button = R.id.tab_save_button;
        public static final int tabs = R.id.tabs;
        public static final int toolTip = R.id.toolTip;
        public static final int toolbar = R.id.toolbar;
        public static final int toolbar_title = R.id.toolbar_title;
        public static final int tvAdvertiser = R.id.tvAdvertiser;
        public static final int tvDescription = R.id.tvDescription;
        public static final int tvHeader = R.id.tvHeader;
        public static final int urlTextView = R.id.urlTextView;
        public static final int view_ideal_area_footer = R.id.view_ideal_area_footer;
        public static final int view_ideal_area_header = R.id.view_ideal_area_header;
        public static final int view_ideal_area_progress_bar = R.id.view_ideal_area_progress_bar;
        public static final int view_ideal_area_rating_block = R.id.view_ideal_area_rating_block;
        public static final int view_ideal_area_reviews = R.id.view_ideal_area_reviews;
        public static final int view_ideal_city_table = R.id.view_ideal_city_table;
        public static final int viewed_text = R.id.viewed_text;
        public static final int warning_label = R.id.warning_label;
        public static final int warning_label_agency_search = R.id.warning_label_agency_search;
        public static final int yandex_ad_container_content = R.id.yandex_ad_container_content;
        public static final int yandexad = R.id.yandexad;
    }

    /**
     * Menu resource ids for MenuInflater.inflate. Each one names a whole menu, not an item within
     * it.
     */
    public static final class ResMenus {
        public static final int menu_listing = R.menu.menu_listing;
        public static final int menu_saved_search_tile_menu = R.menu.menu_saved_search_tile_menu;
        /**
         * The same R.menu value as MenuIds.menu_toolbar_close_only.
         */
        public static final int menu_toolbar_close_only = R.menu.menu_toolbar_close_only;
    }

    /**
     * String resource ids. getString resolves each one in the current locale at call time. Nothing
     * here caches text, so a locale change takes effect on the next lookup.
     */
    public static final class ResStrings {
        public static final int AgencySearchRentFilterMessage = R.string.AgencySearchRentFilterMessage;
        public static final int AgencySearchSaleFilterMessage = R.string.AgencySearchSaleFilterMessage;
        public static final int Cleanness = R.string.Cleanness;
        public static final int CostOfLiving = R.string.CostOfLiving;
        public static final int Ecology = R.string.Ecology;
        public static final int KidsInfrastructure = R.string.KidsInfrastructure;
        public static final int LowQualityWarning = R.string.LowQualityWarning;
        public static final int LowQualityWarningToolTip = R.string.LowQualityWarningToolTip;
        public static final int Neighbours = R.string.Neighbours;
        public static final int PropertyTypeApartment = R.string.PropertyTypeApartment;
        public static final int PublicService = R.string.PublicService;
        public static final int Safety = R.string.Safety;
        public static final int Shops = R.string.Shops;
        public static final int SportAndHobby = R.string.SportAndHobby;
        public static final int ThisListing = R.string.ThisListing;
        public static final int Total = R.string.Total;
        public static final int Transport = R.string.Transport;
        public static final int account_registered = R.string.account_registered;
        public static final int add_to_favourites = R.string.add_to_favourites;
        public static final int agency = R.string.agency;
        public static final int app_display_name = R.string.app_display_name;
        public static final int area_name_prompt = R.string.area_name_prompt;
        public static final int best = R.string.best;
        public static final int cancel = R.string.cancel;
        public static final int clear_all = R.string.clear_all;
        public static final int clear_favourites = R.string.clear_favourites;
        public static final int default_distance_to_metro_warning = R.string.default_distance_to_metro_warning;
        public static final int development_portal_url = R.string.development_portal_url;
        public static final int disclaimer = R.string.disclaimer;
        public static final int draw_search_message = R.string.draw_search_message;
        public static final int drawer_closed_description = R.string.drawer_closed_description;
        public static final int drawer_open_description = R.string.drawer_open_description;
        public static final int drawn_region_out_of_view = R.string.drawn_region_out_of_view;
        public static final int email_address_not_registered = R.string.email_address_not_registered;
        public static final int favourite_confirmation_message = R.string.favourite_confirmation_message;
        public static final int favourite_confirmation_title = R.string.favourite_confirmation_title;
        public static final int favourites = R.string.favourites;
        public static final int feedback_title = R.string.feedback_title;
        public static final int filters = R.string.filters;
        public static final int how_to_page_link_text = R.string.how_to_page_link_text;
        public static final int ideal_area_city_description = R.string.ideal_area_city_description;
        public static final int ideal_area_federal_description = R.string.ideal_area_federal_description;
        public static final int ideal_area_federal_heading = R.string.ideal_area_federal_heading;
        public static final int ideal_area_other_areas = R.string.ideal_area_other_areas;
        public static final int ideal_area_other_cities = R.string.ideal_area_other_cities;
        public static final int ideal_area_rating_districts_city = R.string.ideal_area_rating_districts_city;
        public static final int ideal_area_reviews_by_residents = R.string.ideal_area_reviews_by_residents;
        public static final int ideal_area_see_all_reviews = R.string.ideal_area_see_all_reviews;
        public static final int ideal_area_tabs_all = R.string.ideal_area_tabs_all;
        public static final int ideal_area_tooltip = R.string.ideal_area_tooltip;
        public static final int image_pager_count_text = R.string.image_pager_count_text;
        public static final int information_request = R.string.information_request;
        /**
         * invalid_email_address_error and invalid_password_error are also held in the lower-case
         * string holder, with identical values.
         */
        public static final int invalid_email_address_error = R.string.invalid_email_address_error;
        public static final int invalid_password_error = R.string.invalid_password_error;
        public static final int list = R.string.list;
        public static final int listing_result_rental_commission = R.string.listing_result_rental_commission;
        public static final int map = R.string.map;
        public static final int map_start_search_text = R.string.map_start_search_text;
        public static final int menu_development = R.string.menu_development;
        public static final int menu_favourites = R.string.menu_favourites;
        public static final int menu_feedback = R.string.menu_feedback;
        public static final int menu_how_to = R.string.menu_how_to;
        public static final int menu_rent = R.string.menu_rent;
        public static final int menu_sale = R.string.menu_sale;
        public static final int menu_saved_searches = R.string.menu_saved_searches;
        public static final int menu_sign_in = R.string.menu_sign_in;
        public static final int menu_sign_out = R.string.menu_sign_out;
        public static final int menu_user_agreement = R.string.menu_user_agreement;
        public static final int message_sent = R.string.message_sent;
        public static final int mobile_validation = R.string.mobile_validation;
        public static final int no_results = R.string.no_results;
        public static final int ok = R.string.ok;
        public static final int password_reset_success = R.string.password_reset_success;
        public static final int private_person = R.string.private_person;
        public static final int project_participants = R.string.project_participants;
        public static final int refine_search_to_see_properties_on_map = R.string.refine_search_to_see_properties_on_map;
        public static final int register = R.string.register;
        public static final int register_success = R.string.register_success;
        public static final int registering = R.string.registering;
        public static final int remove_from_favourites = R.string.remove_from_favourites;
        public static final int report_listing = R.string.report_listing;
        public static final int report_listing_already_reported = R.string.report_listing_already_reported;
        public static final int required = R.string.required;
        public static final int resend = R.string.resend;
        /**
         * Repeated in the lower-case string holder with the same value.
         */
        public static final int resend_activation = R.string.resend_activation;
        public static final int reset = R.string.reset;
        public static final int reset_email_sent = R.string.reset_email_sent;
        public static final int resetting = R.string.resetting;
        public static final int results_title = R.string.results_title;
        public static final int saved_search_empty_text = R.string.saved_search_empty_text;
        public static final int saved_search_name_already_exist = R.string.saved_search_name_already_exist;
        public static final int saved_search_newlistings = R.string.saved_search_newlistings;
        public static final int saved_search_search_limit50 = R.string.saved_search_search_limit50;
        public static final int saved_search_search_saved = R.string.saved_search_search_saved;
        public static final int saved_search_terms_link = R.string.saved_search_terms_link;
        public static final int saved_search_terms_text = R.string.saved_search_terms_text;
        public static final int saved_search_totallistings = R.string.saved_search_totallistings;
        public static final int search_history = R.string.search_history;
        public static final int seller = R.string.seller;
        /**
         * Repeated in the lower-case string holder with the same value.
         */
        public static final int service_unavailable = R.string.service_unavailable;
        public static final int share = R.string.share;
        public static final int show_less = R.string.show_less;
        public static final int show_more = R.string.show_more;
        public static final int sign_in_title = R.string.sign_in_title;
        public static final int streetview = R.string.streetview;
        public static final int terms_of_use = R.string.terms_of_use;
        public static final int title_additional_info = R.string.title_additional_info;
        public static final int title_building_details = R.string.title_building_details;
        public static final int title_flat_details = R.string.title_flat_details;
        public static final int title_project_details = R.string.title_project_details;
        public static final int title_property_details = R.string.title_property_details;
        public static final int toolbar_tab_list = R.string.toolbar_tab_list;
        public static final int toolbar_tab_map = R.string.toolbar_tab_map;
        public static final int unable_to_register_title = R.string.unable_to_register_title;
        public static final int worst = R.string.worst;
        public static final int yes = R.string.yes;
    }

    /**
     * Style resource ids. A value here only takes effect where an API accepts a theme or style id,
     * such as a Dialog or ContextThemeWrapper constructor.
     */
    public static final class ResStyles {
        public static final int Theme_Talvotro_Light_fullscreenDialog = R.style.Theme_Talvotro_Light_fullscreenDialog;
    }

    /**
     * Styleable data for a view's custom attributes. HeaderView is the array of attribute ids to
     * pass to obtainStyledAttributes. HeaderView_headerLoadingText is an index into the TypedArray
     * that call returns, not a resource id.
     */
    public static final class StyleableIds {
        /**
         * Refers to the same int[] object as R.styleable.HeaderView. final fixes the reference,
         * not the contents, so writing into this array would also change what R holds.
         */
        public static final int[] HeaderView = R.styleable.HeaderView;
        /**
         * Used as, for example, typedArray.getString(HeaderView_headerLoadingText). Its value is a
         * position in HeaderView, so it is valid only together with that exact array.
         */
        public static final int HeaderView_headerLoadingText = R.styleable.HeaderView_headerLoadingText;
    }

    /**
     * A lower-case holder that mirrors R.color. Its one entry is not repeated in ResColors.
     */
    public static final class color {
        public static final int heading_text = R.color.heading_text;
    }

    /**
     * Holds R.color values despite the spelling of its name. accent_colour equals
     * ResColors.accent_colour, while accent_colour_one appears only here.
     */
    public static final class colour {
        public static final int accent_colour = R.color.accent_colour;
        public static final int accent_colour_one = R.color.accent_colour_one;
    }

    /**
     * R.dimen values. listing_result_tile_padding and standard_text_size equal the ResDimens
     * fields of the same names; section_header_height appears only here.
     */
    public static final class dimen {
        public static final int listing_result_tile_padding = R.dimen.listing_result_tile_padding;
        public static final int section_header_height = R.dimen.section_header_height;
        public static final int standard_text_size = R.dimen.standard_text_size;
    }

    /**
     * R.id values, like ResIds, but none of these names also appears in ResIds.
     */
    public static final class id {
        public static final int arrow = R.id.arrow;
        public static final int label = R.id.label;
        public static final int legend_close = R.id.legend_close;
        public static final int new_pin = R.id.new_pin;
        public static final int not_viewed_pin = R.id.not_viewed_pin;
        /**
         * The sign_in_ ids share a prefix with layout.view_sign_in. Nothing in this class ties
         * these ids to that layout.
         */
        public static final int sign_in_email_address = R.id.sign_in_email_address;
        public static final int sign_in_forgot_password = R.id.sign_in_forgot_password;
        public static final int sign_in_how_to_list = R.id.sign_in_how_to_list;
        public static final int sign_in_password = R.id.sign_in_password;
        public static final int sign_in_register = R.id.sign_in_register;
        public static final int sign_in_submit = R.id.sign_in_submit;
        public static final int tooltip_close = R.id.tooltip_close;
        public static final int viewed_pin = R.id.viewed_pin;
    }

    /**
     * R.layout values kept apart from LayoutIds; neither entry appears there.
     */
    public static final class layout {
        /**
         * An R.layout value, whereas ResIds.saved_search_legend is an R.id value: same name,
         * different resource type, different int.
         */
        public static final int saved_search_legend = R.layout.saved_search_legend;
        public static final int view_sign_in = R.layout.view_sign_in;
    }

    /**
     * R.string values. email_exists, incorrect_credentials, login_failure_1, sign_in,
     * sign_in_failure and signing_in appear only here. The other four repeat ResStrings fields
     * with identical values.
     */
    public static final class string {
        public static final int email_exists = R.string.email_exists;
        public static final int incorrect_credentials = R.string.incorrect_credentials;
        public static final int invalid_email_address_error = R.string.invalid_email_address_error;
        public static final int invalid_password_error = R.string.invalid_password_error;
        public static final int login_failure_1 = R.string.login_failure_1;
        public static final int resend_activation = R.string.resend_activation;
        public static final int service_unavailable = R.string.service_unavailable;
        public static final int sign_in = R.string.sign_in;
        public static final int sign_in_failure = R.string.sign_in_failure;
        public static final int signing_in = R.string.signing_in;
    }
}
