/*
 * Lists integer view identifiers as compile-time constants, grouped in blocks separated by blank
 * lines. Across the whole list each value is larger than the one above it, and the names run in
 * character-code order, so position in the list and value agree.
 */
package unnamed;

/**
 * Every field is a static final int with a constant initializer, so the compiler copies the value
 * into code that reads it. Changing a value here does not reach classes compiled against the old
 * one until they are rebuilt.
 */
public final class ViewIds {

    /**
     * This block has no gaps, one value per name. The custom action names sort as text, though, so
     * _1 is followed by _10 through _19 and only then _2. That makes action_2 equal to action_0
     * plus 12, not plus 2.
     */
    public static final int accessibility_action_clickable_span = 2131230737;
    public static final int accessibility_custom_action_0 = 2131230738;
    public static final int accessibility_custom_action_1 = 2131230739;
    public static final int accessibility_custom_action_10 = 2131230740;
    public static final int accessibility_custom_action_11 = 2131230741;
    public static final int accessibility_custom_action_12 = 2131230742;
    public static final int accessibility_custom_action_13 = 2131230743;
    public static final int accessibility_custom_action_14 = 2131230744;
    public static final int accessibility_custom_action_15 = 2131230745;
    public static final int accessibility_custom_action_16 = 2131230746;
    public static final int accessibility_custom_action_17 = 2131230747;
    public static final int accessibility_custom_action_18 = 2131230748;
    public static final int accessibility_custom_action_19 = 2131230749;
    public static final int accessibility_custom_action_2 = 2131230750;
    public static final int accessibility_custom_action_20 = 2131230751;
    public static final int accessibility_custom_action_21 = 2131230752;
    public static final int accessibility_custom_action_22 = 2131230753;
    public static final int accessibility_custom_action_23 = 2131230754;
    public static final int accessibility_custom_action_24 = 2131230755;
    public static final int accessibility_custom_action_25 = 2131230756;
    public static final int accessibility_custom_action_26 = 2131230757;
    public static final int accessibility_custom_action_27 = 2131230758;
    public static final int accessibility_custom_action_28 = 2131230759;
    public static final int accessibility_custom_action_29 = 2131230760;
    public static final int accessibility_custom_action_3 = 2131230761;
    public static final int accessibility_custom_action_30 = 2131230762;
    public static final int accessibility_custom_action_31 = 2131230763;
    public static final int accessibility_custom_action_4 = 2131230764;
    public static final int accessibility_custom_action_5 = 2131230765;
    public static final int accessibility_custom_action_6 = 2131230766;
    public static final int accessibility_custom_action_7 = 2131230767;
    public static final int accessibility_custom_action_8 = 2131230768;
    /**
     * action_9 ends the run, so the block holds 32 custom actions numbered 0 to 31 after
     * clickable_span.
     */
    public static final int accessibility_custom_action_9 = 2131230769;

    /**
     * Another unbroken run starts two above the last accessibility value: each name from
     * action_bar to activity_chooser_view_content is exactly one above its predecessor.
     */
    public static final int action_bar = 2131230771;
    public static final int action_bar_activity_content = 2131230772;
    public static final int action_bar_container = 2131230773;
    public static final int action_bar_root = 2131230774;
    public static final int action_bar_spinner = 2131230775;
    public static final int action_bar_subtitle = 2131230776;
    public static final int action_bar_title = 2131230777;
    public static final int action_container = 2131230778;
    public static final int action_context_bar = 2131230779;
    public static final int action_divider = 2131230780;
    public static final int action_image = 2131230781;
    public static final int action_menu_divider = 2131230782;
    public static final int action_menu_presenter = 2131230783;
    public static final int action_mode_bar = 2131230784;
    public static final int action_mode_bar_stub = 2131230785;
    public static final int action_mode_close_button = 2131230786;
    public static final int action_text = 2131230787;
    public static final int actions = 2131230788;
    public static final int activity_chooser_view_content = 2131230789;
    /**
     * From here the steps vary, for example 3 from add to alertTitle and 7 from alertTitle to
     * async, so an id cannot be found from its neighbour by a fixed offset.
     */
    public static final int add = 2131230791;
    public static final int alertTitle = 2131230794;
    public static final int async = 2131230801;
    public static final int blocking = 2131230813;
    public static final int buttonPanel = 2131230828;
    /**
     * checkbox and checked are consecutive, while chronometer is six further on.
     */
    public static final int checkbox = 2131230840;
    public static final int checked = 2131230841;
    public static final int chronometer = 2131230847;
    public static final int content = 2131230854;
    public static final int contentPanel = 2131230855;
    public static final int custom = 2131230858;
    public static final int customPanel = 2131230859;

    /**
     * decor_content_parent and default_activity_button are one apart, while dialog_button is eight
     * further on.
     */
    public static final int decor_content_parent = 2131230865;
    public static final int default_activity_button = 2131230866;
    public static final int dialog_button = 2131230874;

    /**
     * The step from edit_query to expand_activities_button is 47, the largest between neighbours
     * in the list.
     */
    public static final int edit_query = 2131230891;
    public static final int expand_activities_button = 2131230938;
    public static final int expanded_menu = 2131230939;
    public static final int forever = 2131230959;
    public static final int group_divider = 2131230966;

    public static final int home = 2131230970;
    public static final int icon = 2131230973;
    public static final int icon_group = 2131230974;
    public static final int image = 2131230979;
    public static final int info = 2131230985;

    public static final int italic = 2131230987;

    public static final int line1 = 2131231014;
    public static final int line3 = 2131231015;

    /**
     * listMode precedes list_item because 'M' has a lower character code than '_'.
     */
    public static final int listMode = 2131231021;
    public static final int list_item = 2131231024;

    public static final int message = 2131231030;

    public static final int multiply = 2131231066;
    public static final int none = 2131231070;
    public static final int normal = 2131231071;
    /**
     * The three notification ids and the off and on ids after them form one run of five
     * consecutive values.
     */
    public static final int notification_background = 2131231072;
    public static final int notification_main_column = 2131231073;
    public static final int notification_main_column_container = 2131231074;

    public static final int off = 2131231075;
    public static final int on = 2131231076;

    public static final int parentPanel = 2131231082;

    public static final int progress_circular = 2131231094;
    public static final int progress_horizontal = 2131231095;

    public static final int radio = 2131231097;
    public static final int right_icon = 2131231102;
    public static final int right_side = 2131231103;

    public static final int screen = 2131231110;
    /**
     * scrollIndicatorDown and scrollIndicatorUp sit before scrollView because 'I' precedes 'V'.
     */
    public static final int scrollIndicatorDown = 2131231112;
    public static final int scrollIndicatorUp = 2131231113;
    public static final int scrollView = 2131231114;
    public static final int search_badge = 2131231116;
    public static final int search_bar = 2131231117;

    /**
     * search_button through select_dialog_listview continue without gaps from the two search ids
     * above the blank line.
     */
    public static final int search_button = 2131231118;
    public static final int search_close_btn = 2131231119;
    public static final int search_edit_frame = 2131231120;
    public static final int search_go_btn = 2131231121;
    public static final int search_mag_icon = 2131231122;
    public static final int search_plate = 2131231123;
    public static final int search_src_text = 2131231124;
    public static final int search_voice_btn = 2131231125;
    public static final int select_dialog_listview = 2131231126;
    public static final int shortcut = 2131231133;
    public static final int spacer = 2131231145;
    public static final int split_action_bar = 2131231147;
    /**
     * The three src ids are consecutive.
     */
    public static final int src_atop = 2131231151;
    public static final int src_in = 2131231152;
    public static final int src_over = 2131231153;
    public static final int submenuarrow = 2131231163;
    public static final int submit_area = 2131231164;
    /**
     * tabMode precedes the tag_ names since 'b' precedes 'g', and the four tag_accessibility
     * values that follow are consecutive.
     */
    public static final int tabMode = 2131231166;
    public static final int tag_accessibility_actions = 2131231167;
    public static final int tag_accessibility_clickable_spans = 2131231168;
    public static final int tag_accessibility_heading = 2131231169;
    public static final int tag_accessibility_pane_title = 2131231170;

    public static final int tag_screen_reader_focusable = 2131231174;

    public static final int tag_transition_group = 2131231176;
    public static final int tag_unhandled_key_event_manager = 2131231177;
    public static final int tag_unhandled_key_listeners = 2131231178;
    public static final int text = 2131231184;
    /**
     * text2 precedes textSpacerNoButtons since digits sort before letters, and the two textSpacer
     * values are consecutive.
     */
    public static final int text2 = 2131231185;
    public static final int textSpacerNoButtons = 2131231187;
    public static final int textSpacerNoTitle = 2131231188;

    /**
     * time, title, titleDividerNoCustom and title_template are consecutive, and title_template
     * follows titleDividerNoCustom because 'D' sorts before '_'.
     */
    public static final int time = 2131231199;
    public static final int title = 2131231200;
    public static final int titleDividerNoCustom = 2131231201;
    public static final int title_template = 2131231202;
    public static final int topPanel = 2131231205;

    /**
     * unchecked and uniform are consecutive, and up is two further on.
     */
    public static final int unchecked = 2131231219;
    public static final int uniform = 2131231220;
    public static final int up = 2131231222;
    /**
     * wrap_content holds the largest value in the class, matching its last place in the name
     * order.
     */
    public static final int wrap_content = 2131231234;

}
