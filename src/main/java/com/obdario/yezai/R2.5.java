package com.obdario.yezai;

/**
 * <p>
 * 资源 index定义。
 * <p>
 * Resource index definition.
 */
public final class R2 {

	/**
	 * Layout indices run from 4500 to 4930 with no gaps and no repeats: 431 names, one number
	 * each. A name's position in this block is its value minus 4500. For example, activity_about
	 * is 4528, so it is entry 28 counting from zero, and zxing_capture at 4930 is entry 430, the
	 * last.
	 */
	public static final class layout {
		/**
		 * Every field here is a static final int with a literal initializer, so each one is a
		 * compile-time constant. Java copies the number into each class that reads it. Changing a
		 * value here has no effect on classes already compiled against the old number until they
		 * are rebuilt. Being constant also lets these fields serve as switch case labels and
		 * annotation values, where a non-constant field would not compile.
		 */
		public static final int abc_action_bar_title_item = 4500;
		public static final int abc_action_bar_up_container = 4501;
		public static final int abc_action_menu_item_layout = 4502;
		public static final int abc_action_menu_layout = 4503;
		public static final int abc_action_mode_bar = 4504;
		public static final int abc_action_mode_close_item_material = 4505;
		public static final int abc_activity_chooser_view = 4506;
		public static final int abc_activity_chooser_view_list_item = 4507;
		public static final int abc_alert_dialog_button_bar_material = 4508;
		public static final int abc_alert_dialog_material = 4509;
		public static final int abc_alert_dialog_title_material = 4510;
		public static final int abc_cascading_menu_item_layout = 4511;
		public static final int abc_dialog_title_material = 4512;
		public static final int abc_expanded_menu_layout = 4513;
		public static final int abc_list_menu_item_checkbox = 4514;
		public static final int abc_list_menu_item_icon = 4515;
		public static final int abc_list_menu_item_layout = 4516;
		public static final int abc_list_menu_item_radio = 4517;
		public static final int abc_popup_menu_header_item_layout = 4518;
		public static final int abc_popup_menu_item_layout = 4519;
		public static final int abc_screen_content_include = 4520;
		public static final int abc_screen_simple = 4521;
		public static final int abc_screen_simple_overlay_action_mode = 4522;
		public static final int abc_screen_toolbar = 4523;
		public static final int abc_search_dropdown_item_icons_2line = 4524;
		public static final int abc_search_view = 4525;
		public static final int abc_select_dialog_material = 4526;
		public static final int abc_tooltip = 4527;
		/**
		 * The numbers follow the names in sorted order, so the app's own activity_ entries sit
		 * between the abc_ and alivc_ entries. Adding a name in its sorted place and keeping the
		 * numbering contiguous would shift every later value by one.
		 */
		public static final int activity_about = 4528;
		public static final int activity_add_personal_data = 4529;
		public static final int activity_adver = 4530;
		public static final int activity_article_infor = 4531;
		public static final int activity_auth_face = 4532;
		public static final int activity_auth_network = 4533;
		public static final int activity_authentication = 4534;
		public static final int activity_chat = 4535;
		public static final int activity_confession_lists = 4536;
		public static final int activity_creat_report = 4537;
		public static final int activity_dynamic_detail = 4538;
		public static final int activity_dynamic_image = 4539;
		public static final int activity_edit_answers = 4540;
		public static final int activity_edit_hobbies = 4541;
		public static final int activity_edit_hunlianguan = 4542;
		public static final int activity_edit_me_profile = 4543;
		public static final int activity_emotional_post = 4544;
		public static final int activity_exchange_details = 4545;
		public static final int activity_exchange_records = 4546;
		public static final int activity_feedback = 4547;
		public static final int activity_forgot_password = 4548;
		public static final int activity_h5 = 4549;
		public static final int activity_help = 4550;
		public static final int activity_helper_details = 4551;
		public static final int activity_internal_monologue = 4552;
		public static final int activity_login = 4553;
		public static final int activity_logout = 4554;
		public static final int activity_logout1 = 4555;
		public static final int activity_logout2 = 4556;
		/**
		 * activity_main comes before activity_main_login because a name sorts before any longer
		 * name that starts with it. The same rule puts activity_logout before activity_logout1 and
		 * activity_logout2.
		 */
		public static final int activity_main = 4557;
		public static final int activity_main_login = 4558;
		public static final int activity_marriage_status = 4559;
		public static final int activity_member_dynamic = 4560;
		public static final int activity_mind_questions = 4561;
		public static final int activity_mind_test = 4562;
		public static final int activity_mind_test_result = 4563;
		public static final int activity_mind_vision_result = 4564;
		public static final int activity_modify_password = 4565;
		public static final int activity_modify_photo = 4566;
		public static final int activity_my_cover_video = 4567;
		public static final int activity_my_photo_album = 4568;
		/**
		 * activity_my_viewpoit sorts before activity_myanswers because the underscore has a lower
		 * character code than any lowercase letter. The order is by character code, not by word.
		 */
		public static final int activity_my_viewpoit = 4569;
		public static final int activity_myanswers = 4570;
		public static final int activity_near_member = 4571;
		public static final int activity_one_login = 4572;
		public static final int activity_online_service = 4573;
		public static final int activity_open_vip = 4574;
		public static final int activity_personal_data1 = 4575;
		public static final int activity_personal_data2 = 4576;
		public static final int activity_personal_data3 = 4577;
		public static final int activity_personal_data4 = 4578;
		public static final int activity_personal_data5 = 4579;
		public static final int activity_personal_data6 = 4580;
		public static final int activity_personal_data7 = 4581;
		public static final int activity_personal_data8 = 4582;
		public static final int activity_personal_details = 4583;
		public static final int activity_personal_head = 4584;
		public static final int activity_personal_nickname = 4585;
		public static final int activity_player = 4586;
		public static final int activity_player_video = 4587;
		public static final int activity_player_video_list = 4588;
		public static final int activity_points_details = 4589;
		public static final int activity_points_mall = 4590;
		public static final int activity_public_confession = 4591;
		public static final int activity_public_dynamic = 4592;
		public static final int activity_real_name_area = 4593;
		public static final int activity_recommend_chat = 4594;
		public static final int activity_record_video = 4595;
		public static final int activity_register = 4596;
		public static final int activity_report = 4597;
		public static final int activity_report_bad_infor = 4598;
		public static final int activity_retail_stores = 4599;
		public static final int activity_search_list = 4600;
		public static final int activity_security_account = 4601;
		public static final int activity_set = 4602;
		public static final int activity_signin = 4603;
		public static final int activity_snap_media = 4604;
		public static final int activity_start = 4605;
		public static final int activity_tablayout = 4606;
		public static final int activity_task_center = 4607;
		public static final int activity_test_video = 4608;
		public static final int activity_topic_dynamic = 4609;
		public static final int activity_topic_lists = 4610;
		public static final int activity_wechat_account = 4611;
		public static final int alivc_crop_activity_image_crop = 4612;
		public static final int alivc_crop_activity_video_crop = 4613;
		public static final int alivc_crop_item_trim_video_thumbnail = 4614;
		public static final int alivc_layout_wrapper = 4615;
		public static final int alivc_media_activity_media_import = 4616;
		public static final int alivc_media_item_gallery_dir = 4617;
		public static final int alivc_media_item_gallery_media = 4618;
		public static final int alivc_media_item_video_selected = 4619;
		public static final int alivc_meida_ppw_container_gallery_dir = 4620;
		public static final int alivc_view_thumbnail = 4621;
		public static final int auto_list_item = 4622;
		public static final int custom_dialog = 4623;
		public static final int design_bottom_navigation_item = 4624;
		public static final int design_bottom_sheet_dialog = 4625;
		public static final int design_layout_snackbar = 4626;
		public static final int design_layout_snackbar_include = 4627;
		public static final int design_layout_tab_icon = 4628;
		public static final int design_layout_tab_text = 4629;
		public static final int design_menu_item_action_area = 4630;
		public static final int design_navigation_item = 4631;
		public static final int design_navigation_item_header = 4632;
		public static final int design_navigation_item_separator = 4633;
		public static final int design_navigation_item_subheader = 4634;
		public static final int design_navigation_menu = 4635;
		public static final int design_navigation_menu_item = 4636;
		public static final int design_text_input_end_icon = 4637;
		public static final int design_text_input_start_icon = 4638;
		public static final int dialog_adolescent = 4639;
		public static final int dialog_confirm = 4640;
		public static final int dialog_privacy = 4641;
		public static final int dialog_update = 4642;
		public static final int emojicon_menu_layout = 4643;
		public static final int fragment_accurate_search = 4644;
		public static final int fragment_auth_tip = 4645;
		public static final int fragment_basic_condition = 4646;
		public static final int fragment_basic_conditions_set = 4647;
		public static final int fragment_chat = 4648;
		public static final int fragment_chat_distance = 4649;
		public static final int fragment_chat_set = 4650;
		public static final int fragment_commont = 4651;
		public static final int fragment_confession = 4652;
		public static final int fragment_confession_accept = 4653;
		public static final int fragment_contacts = 4654;
		public static final int fragment_criteria_condition = 4655;
		public static final int fragment_delete = 4656;
		public static final int fragment_dynamic = 4657;
		public static final int fragment_dynamic_comment = 4658;
		public static final int fragment_empty = 4659;
		public static final int fragment_exchange = 4660;
		public static final int fragment_exchange_successful = 4661;
		public static final int fragment_h5 = 4662;
		public static final int fragment_helper_text = 4663;
		public static final int fragment_image_show = 4664;
		public static final int fragment_invite_auth_tip = 4665;
		public static final int fragment_like_each_one = 4666;
		public static final int fragment_like_each_other = 4667;
		public static final int fragment_like_each_other_explain = 4668;
		public static final int fragment_loading = 4669;
		public static final int fragment_look_follow = 4670;
		public static final int fragment_match_report = 4671;
		public static final int fragment_mateselection_search = 4672;
		public static final int fragment_me = 4673;
		public static final int fragment_mindtest_report = 4674;
		public static final int fragment_mindtest_result = 4675;
		public static final int fragment_my_dynamic = 4676;
		public static final int fragment_my_video = 4677;
		public static final int fragment_myanswers = 4678;
		public static final int fragment_near = 4679;
		public static final int fragment_open_push = 4680;
		public static final int fragment_pay_fail = 4681;
		public static final int fragment_permission = 4682;
		public static final int fragment_public_dynamic = 4683;
		public static final int fragment_publish_comment = 4684;
		public static final int fragment_recommend = 4685;
		public static final int fragment_recommend_more = 4686;
		public static final int fragment_recommend_one = 4687;
		public static final int fragment_recommend_search = 4688;
		public static final int fragment_recommend_set = 4689;
		public static final int fragment_security_question = 4690;
		public static final int fragment_select_pay = 4691;
		public static final int fragment_select_question = 4692;
		public static final int fragment_selection_conditions_set = 4693;
		public static final int fragment_tab = 4694;
		public static final int fragment_task_complete = 4695;
		public static final int fragment_title = 4696;
		public static final int fragment_unread_msg_tip = 4697;
		public static final int fragment_upload_head = 4698;
		public static final int fragment_upload_head_tip = 4699;
		public static final int fragment_upload_image = 4700;
		public static final int fragment_video = 4701;
		public static final int fragment_video_tab = 4702;
		public static final int fragment_vip = 4703;
		public static final int fragment_wechat_account_tip = 4704;
		public static final int fragment_write_express = 4705;
		public static final int fragment_write_impression = 4706;
		public static final int goods_item_view = 4707;
		public static final int gt3_ll_geetest_view = 4708;
		public static final int gt3_overtime_progressdialog = 4709;
		public static final int gt3_success_progressdialog = 4710;
		public static final int gt3_wait_progressdialog = 4711;
		/**
		 * The gt3_ entries come before gt_ for the same reason: the digit 3 has a lower character
		 * code than the underscore.
		 */
		public static final int gt_activity_one_login = 4712;
		public static final int gt_activity_one_login_scroll = 4713;
		public static final int gt_activity_one_login_web = 4714;
		public static final int gt_dialog_one_login = 4715;
		public static final int gt_dialog_one_login_privacy = 4716;
		public static final int gt_one_login_content = 4717;
		public static final int gt_one_login_nav = 4718;
		public static final int include_pickerview_topbar = 4719;
		public static final int item_add_personal_data = 4720;
		public static final int item_addimg_view = 4721;
		public static final int item_answers = 4722;
		public static final int item_basic_education_set = 4723;
		public static final int item_chat = 4724;
		public static final int item_chat_helper = 4725;
		public static final int item_comment = 4726;
		public static final int item_comment_top = 4727;
		public static final int item_comment_two = 4728;
		public static final int item_confession = 4729;
		public static final int item_confession_user_view = 4730;
		public static final int item_contacts = 4731;
		public static final int item_contacts_header = 4732;
		public static final int item_danamic_image = 4733;
		public static final int item_def_hobbies = 4734;
		public static final int item_details_view = 4735;
		public static final int item_dynaimc = 4736;
		public static final int item_dynamic_comment = 4737;
		public static final int item_dynamic_follow_header = 4738;
		public static final int item_dynamic_his_header = 4739;
		public static final int item_dynamic_hot_header = 4740;
		public static final int item_dynamic_my_header = 4741;
		public static final int item_dynamic_newmsg_header = 4742;
		public static final int item_dynamic_topic = 4743;
		public static final int item_dynamic_topic_item = 4744;
		public static final int item_dynamic_topic_item_bg = 4745;
		public static final int item_edit_hobbies = 4746;
		public static final int item_education_set = 4747;
		public static final int item_emojicon = 4748;
		public static final int item_excellent_member = 4749;
		public static final int item_exchange_records = 4750;
		public static final int item_follow_dynamic_empty = 4751;
		public static final int item_follow_dynamic_header = 4752;
		public static final int item_height = 4753;
		public static final int item_hobbies_view = 4754;
		public static final int item_hot_dynamic_header = 4755;
		public static final int item_hunlianguan = 4756;
		public static final int item_like = 4757;
		public static final int item_like_comments = 4758;
		public static final int item_like_each_other = 4759;
		public static final int item_look_follow = 4760;
		public static final int item_look_follow_header = 4761;
		public static final int item_love_class = 4762;
		public static final int item_mind_vision_result = 4763;
		public static final int item_my_answers = 4764;
		public static final int item_my_video = 4765;
		public static final int item_my_video_player = 4766;
		public static final int item_myconfession = 4767;
		public static final int item_myhobbies_view = 4768;
		public static final int item_near = 4769;
		public static final int item_new_member = 4770;
		public static final int item_personal_data = 4771;
		public static final int item_points_details = 4772;
		public static final int item_publish_addimg_view = 4773;
		public static final int item_push_hi = 4774;
		public static final int item_questions = 4775;
		public static final int item_realname = 4776;
		public static final int item_recommend_card = 4777;
		public static final int item_report_type = 4778;
		public static final int item_retail_stores = 4779;
		public static final int item_search_list = 4780;
		public static final int item_security_question = 4781;
		public static final int item_select_pager_image = 4782;
		public static final int item_select_questions = 4783;
		public static final int item_signin = 4784;
		public static final int item_their_stories = 4785;
		public static final int item_today_recommend = 4786;
		public static final int item_topic = 4787;
		public static final int item_topic_header = 4788;
		public static final int item_video_player = 4789;
		public static final int item_year = 4790;
		public static final int item_year_and_height = 4791;
		public static final int layout_basepickerview = 4792;
		public static final int layout_list_player_recyclerview = 4793;
		public static final int layout_list_player_recyclerview_item = 4794;
		public static final int layout_list_player_view = 4795;
		/**
		 * The mtrl_ block runs from 4796 to 4823, 28 contiguous values. Any entry added or removed
		 * before it would move all of them.
		 */
		public static final int mtrl_alert_dialog = 4796;
		public static final int mtrl_alert_dialog_actions = 4797;
		public static final int mtrl_alert_dialog_title = 4798;
		public static final int mtrl_alert_select_dialog_item = 4799;
		public static final int mtrl_alert_select_dialog_multichoice = 4800;
		public static final int mtrl_alert_select_dialog_singlechoice = 4801;
		public static final int mtrl_calendar_day = 4802;
		public static final int mtrl_calendar_day_of_week = 4803;
		public static final int mtrl_calendar_days_of_week = 4804;
		public static final int mtrl_calendar_horizontal = 4805;
		public static final int mtrl_calendar_month = 4806;
		public static final int mtrl_calendar_month_labeled = 4807;
		public static final int mtrl_calendar_month_navigation = 4808;
		public static final int mtrl_calendar_months = 4809;
		public static final int mtrl_calendar_vertical = 4810;
		public static final int mtrl_calendar_year = 4811;
		public static final int mtrl_layout_snackbar = 4812;
		public static final int mtrl_layout_snackbar_include = 4813;
		public static final int mtrl_picker_actions = 4814;
		public static final int mtrl_picker_dialog = 4815;
		public static final int mtrl_picker_fullscreen = 4816;
		public static final int mtrl_picker_header_dialog = 4817;
		public static final int mtrl_picker_header_fullscreen = 4818;
		public static final int mtrl_picker_header_selection_text = 4819;
		public static final int mtrl_picker_header_title_text = 4820;
		public static final int mtrl_picker_header_toggle = 4821;
		public static final int mtrl_picker_text_input_date = 4822;
		public static final int mtrl_picker_text_input_date_range = 4823;
		public static final int notification_action = 4824;
		public static final int notification_action_tombstone = 4825;
		public static final int notification_template_custom_big = 4826;
		public static final int notification_template_icon_group = 4827;
		public static final int notification_template_part_chronometer = 4828;
		public static final int notification_template_part_time = 4829;
		public static final int one_login_bg_view = 4830;
		public static final int one_login_view = 4831;
		public static final int pickerview_add_options = 4832;
		public static final int pickerview_city_options = 4833;
		public static final int pickerview_options = 4834;
		public static final int pickerview_options_view = 4835;
		public static final int pickerview_time = 4836;
		public static final int picture_activity_external_preview = 4837;
		public static final int picture_activity_video_play = 4838;
		public static final int picture_album_folder_item = 4839;
		public static final int picture_alert_dialog = 4840;
		public static final int picture_audio_dialog = 4841;
		public static final int picture_bottom_bar = 4842;
		public static final int picture_camera_view = 4843;
		public static final int picture_dialog_camera_selected = 4844;
		public static final int picture_empty = 4845;
		public static final int picture_image_grid_item = 4846;
		public static final int picture_image_preview = 4847;
		public static final int picture_item_camera = 4848;
		public static final int picture_new_bottom_bar = 4849;
		public static final int picture_new_title_bar = 4850;
		public static final int picture_play_audio = 4851;
		public static final int picture_preview = 4852;
		public static final int picture_prompt_dialog = 4853;
		public static final int picture_selector = 4854;
		public static final int picture_title_bar = 4855;
		public static final int picture_wechat_preview_gallery = 4856;
		public static final int picture_wechat_style_preview = 4857;
		public static final int picture_wechat_style_selector = 4858;
		public static final int picture_wind_base_dialog = 4859;
		public static final int picture_window_folder = 4860;
		public static final int popview_chat_menu = 4861;
		public static final int popview_video_menu = 4862;
		public static final int recommend_auth_view = 4863;
		public static final int recommend_baseinfor_view = 4864;
		public static final int recommend_confession_view = 4865;
		public static final int recommend_dynamic_view = 4866;
		public static final int recommend_hobbies_view = 4867;
		public static final int recommend_impression_view = 4868;
		public static final int recommend_mindtest_view = 4869;
		public static final int recommend_personal_view = 4870;
		public static final int recommend_viewpoint_view = 4871;
		public static final int select_dialog_item_material = 4872;
		public static final int select_dialog_multichoice_material = 4873;
		public static final int select_dialog_singlechoice_material = 4874;
		public static final int socialize_share_menu_item = 4875;
		public static final int support_simple_spinner_dropdown_item = 4876;
		public static final int test_action_chip = 4877;
		public static final int test_chip_zero_corner_radius = 4878;
		public static final int test_design_checkbox = 4879;
		public static final int test_design_radiobutton = 4880;
		public static final int test_reflow_chipgroup = 4881;
		public static final int test_toolbar = 4882;
		public static final int test_toolbar_custom_background = 4883;
		public static final int test_toolbar_elevation = 4884;
		public static final int test_toolbar_surface = 4885;
		public static final int text_view_with_line_height_from_appearance = 4886;
		public static final int text_view_with_line_height_from_layout = 4887;
		public static final int text_view_with_line_height_from_style = 4888;
		public static final int text_view_with_theme_line_height = 4889;
		public static final int text_view_without_line_height = 4890;
		public static final int toast_view = 4891;
		public static final int ucrop_activity_photobox = 4892;
		public static final int ucrop_aspect_ratio = 4893;
		public static final int ucrop_controls = 4894;
		public static final int ucrop_layout_rotate_wheel = 4895;
		public static final int ucrop_layout_scale_wheel = 4896;
		public static final int ucrop_picture_gf_adapter_edit_list = 4897;
		public static final int ucrop_view = 4898;
		public static final int umeng_socialize_oauth_dialog = 4899;
		public static final int umeng_socialize_share = 4900;
		public static final int view_item_addimage = 4901;
		public static final int view_item_custom = 4902;
		public static final int view_item_fighting_msg = 4903;
		public static final int view_item_follow = 4904;
		public static final int view_item_like_msg = 4905;
		public static final int view_item_match_report = 4906;
		public static final int view_item_near = 4907;
		public static final int view_item_publish = 4908;
		public static final int view_item_task = 4909;
		public static final int view_item_up_and_down = 4910;
		public static final int view_item_video = 4911;
		public static final int view_publish_dynamic_menu = 4912;
		public static final int view_tab_text = 4913;
		public static final int view_tab_text1 = 4914;
		public static final int view_tab_text_left = 4915;
		public static final int view_task_center_new = 4916;
		public static final int view_task_center_today = 4917;
		public static final int view_task_center_week = 4918;
		public static final int vip_recharge_item_view = 4919;
		public static final int wbcf_base_fragment_layout = 4920;
		public static final int wbcf_dialog_layout = 4921;
		public static final int wbcf_face_guide_layout = 4922;
		public static final int wbcf_face_protocol_layout = 4923;
		public static final int wbcf_face_verify_layout = 4924;
		public static final int wbcf_fragment_face_live = 4925;
		public static final int wbcf_title_bar_layout = 4926;
		public static final int wbcf_verify_result_layout = 4927;
		public static final int xbanner_item_image = 4928;
		public static final int zxing_barcode_scanner = 4929;
		/**
		 * zxing_capture, at 4930, is the highest layout value. The next integer, 4931, belongs to
		 * ucrop_menu_activity in menu, and 4932 belongs to mtrl_badge_content_description in
		 * plurals. A new layout appended at 4931 would share a number with the menu entry. A
		 * switch that listed both as case labels would then fail to compile with a duplicate
		 * label.
		 */
		public static final int zxing_capture = 4930;
	}

	/**	String 定义
	 */
	public static final class string {
		/**
		 * String values start at 5509 and run without gaps to 5545: 37 entries. The whole range
		 * lies above every layout, menu and plurals value in this file, so no string shares a
		 * number with any of them.
		 */
		public static final int wbcf_no_head_up = 5509;
		public static final int wbcf_no_mouth = 5510;
		public static final int wbcf_no_nose = 5511;
		public static final int wbcf_no_try = 5512;
		public static final int wbcf_open_camera_permission = 5513;
		public static final int wbcf_open_mouth = 5514;
		public static final int wbcf_out_box = 5515;
		public static final int wbcf_protocol_pass_go_on = 5516;
		public static final int wbcf_quit_verify = 5517;
		public static final int wbcf_request_fail = 5518;
		public static final int wbcf_shake_head = 5519;
		public static final int wbcf_sure = 5520;
		public static final int wbcf_tips = 5521;
		public static final int wbcf_tips_open_permission = 5522;
		public static final int wbcf_try_again = 5523;
		public static final int wbcf_user_auth_protocol_name = 5524;
		public static final int wbcf_user_check_agree = 5525;
		public static final int wbcf_user_click_agree = 5526;
		public static final int wbcf_user_confirm = 5527;
		public static final int wbcf_verify = 5528;
		public static final int wbcf_verify_error = 5529;
		public static final int wbcf_verify_failed = 5530;
		public static final int wbcf_verify_success = 5531;
		public static final int wbcf_verify_tips_noface = 5532;
		public static final int wbcf_video_record_failed = 5533;
		/**
		 * wechat_pay directly follows the last wbcf_ entry. The string block is sorted by name in
		 * the same way as the layout block, so its numbers also shift if a name is inserted in
		 * sorted position.
		 */
		public static final int wechat_pay = 5534;
		public static final int weight = 5535;
		public static final int white_collar = 5536;
		public static final int work_add = 5537;
		public static final int write_express = 5538;
		public static final int write_impression = 5539;
		public static final int write_over = 5540;
		public static final int yezai_vip = 5541;
		public static final int zxing_app_name = 5542;
		public static final int zxing_button_ok = 5543;
		public static final int zxing_msg_camera_framework_bug = 5544;
		/**
		 * zxing_msg_default_status, at 5545, is the highest value in the file.
		 */
		public static final int zxing_msg_default_status = 5545;
	}

	/**plurals 定义
	 */
	public static final class plurals {
		/**
		 * This is the only plurals entry. Its value, 4932, comes right after menu's 4931, even
		 * though plurals is declared first. The numbers do not follow the order in which the
		 * nested classes appear.
		 */
		public static final int mtrl_badge_content_description = 4932;
	}

	/**	menu 定义
	 */
	public static final class menu {
		/**
		 * The only menu entry takes 4931, the first number after the last layout value. Numbering
		 * therefore runs straight from layout into menu and then plurals, with no unused value
		 * between them.
		 */
		public static final int ucrop_menu_activity = 4931;
	}
}
