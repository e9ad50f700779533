package com.obnolio;

/**
 * Excerpt of the generated resource-reference class R. This file shows one section of the
 * class: the nested id holder, whose constants are view identifiers in the range of
 * tv_device_options through xdszfs. The other sections of R are in separate files.
 */
public final class R {

    public static final class id {

        private id() {}
		
        public static final int tv_device_options=0x7f09063d;
        
    public static final int tv_device_replace=0x7f09063e;
    
        public static final int tv_device_restart=0x7f09063f;
    
        public static final int tv_device_restore_default_settings=0x7f090640;

    
        public static final int tv_device_search_device=0x7f090641;
    
        public static final int tv_device_stop_cmd=0x7f090642;
    
        public static final int tv_device_stop_cur_cmd=0x7f090643;
    
        public static final int tv_device_turn_off=0x7f090644;
    
        public static final int tv_device_turn_on=0x7f090645;
    
        public static final int tv_device_type_name=0x7f090646;
    
        public static final int tv_device_update=0x7f090647;
    
        public static final int tv_device_upload_real_time_data_once=0x7f090648;
    
        public static final int tv_device_zw=0x7f090649;
    
         public static final int tv_dhcp=0x7f09064a;

        public static final int tv_dialog=0x7f09064b;
    
        public static final int tv_dialog_err=0x7f09064c;

        public static final int tv_dialog_title=0x7f09064d;
    
        public static final int tv_dialog_title_0=0x7f09064e;

        public static final int tv_diesel_generator_mode=0x7f09064f;
    
        public static final int tv_diesel_generator_set=0x7f090650;
    
        public static final int tv_dry_contact_settings=0x7f090651;
    
        public static final int tv_dtu=0x7f090652;

        public static final int tv_dtu_belone=0x7f090653;
    
        public static final int tv_dtu_id=0x7f090654;
    
        public static final int tv_dtu_model=0x7f090655;
    
        public static final int tv_dtu_model_update=0x7f090656;
    
        public static final int tv_dtu_operation=0x7f090657;
    
        public static final int tv_dtu_sn=0x7f090658;
    
        public static final int tv_earth_fault_alarm=0x7f090659;
    
        public static final int tv_economic_model_set=0x7f09065a;
    
        public static final int tv_economic_model_time_set=0x7f09065b;
    
        public static final int tv_edit=0x7f09065c;
    
        public static final int tv_edit_tab=0x7f09065d;
    
        public static final int tv_email=0x7f09065e;

        public static final int tv_email_pre=0x7f09065f;
    
        public static final int tv_en_a=0x7f090660;

        public static final int tv_en_b=0x7f090661;
    
        public static final int tv_en_c=0x7f090662;
    
        public static final int tv_en_tt=0x7f090663;

        public static final int tv_end_time=0x7f090664;
    
        public static final int tv_ep_a=0x7f090665;
    
        public static final int tv_ep_b=0x7f090666;
    
        public static final int tv_ep_c=0x7f090667;
    
        public static final int tv_ep_tt=0x7f090668;
    
        public static final int tv_equip_tyep=0x7f090669;
    
        public static final int tv_err=0x7f09066a;
    
        public static final int tv_err_name=0x7f09066b;

        public static final int tv_err_tip=0x7f09066c;

        public static final int tv_error=0x7f09066d;
    
        public static final int tv_error_suggestion=0x7f09066e;
    
        public static final int tv_es_bms_work_state=0x7f09066f;
    
        public static final int tv_es_inv_work_state=0x7f090670;
    
        public static final int tv_ess=0x7f090671;
    
        public static final int tv_experts_configuration=0x7f090672;
    
        public static final int tv_fault_level=0x7f090673;
    
        public static final int tv_fault_name=0x7f090674;
    
        public static final int tv_fix_title=0x7f090675;
    
        public static final int tv_forced_charging_model_set=0x7f090676;
    
        public static final int tv_forced_discharge_model_set=0x7f090677;
    
        public static final int tv_forget_pwd=0x7f090678;
    
        public static final int tv_format=0x7f090679;
    
        public static final int tv_gdpr=0x7f09067a;
    
        public static final int tv_gen_mode_set=0x7f09067b;
    
        public static final int tv_gprs=0x7f09067c;

        public static final int tv_grid_protected_files=0x7f09067d;
    
        public static final int tv_hardware_version=0x7f09067e;

        public static final int tv_hardware_version_4G=0x7f09067f;
    
        public static final int tv_hardware_version_rf=0x7f090680;

        public static final int tv_hardware_version_rf_mame=0x7f090681;
    
        public static final int tv_helper=0x7f090682;
    
        public static final int tv_his_buy=0x7f090683;
        
        public static final int tv_his_buy_tip = 0x7f090684;
    
        public static final int tv_his_income=0x7f090685;
    
        public static final int tv_his_income_tip=0x7f090686;
    
        public static final int tv_ht1_plus_manage=0x7f090687;

        public static final int tv_i_a=0x7f090688;

        public static final int tv_i_b=0x7f090689;
    
        public static final int tv_i_c=0x7f09068a;

        public static final int tv_i_tt=0x7f09068b;

        public static final int tv_id=0x7f09068c;

        public static final int tv_imei=0x7f09068d;

        public static final int tv_img_tip=0x7f09068e;

        public static final int tv_income_title=0x7f09068f;
    
        public static final int tv_index=0x7f090690;
    
        public static final int tv_info=0x7f090691;

        public static final int tv_installed_capacity=0x7f090692;
    
        public static final int tv_installed_capacity_pre=0x7f090693;
    
        public static final int tv_inv_ac=0x7f090694;
    
        public static final int tv_inv_belong=0x7f090695;
    
        public static final int tv_inv_co=0x7f090696;
    
        public static final int tv_inv_dc=0x7f090697;
    
        public static final int tv_inv_manage=0x7f090698;
    
        public static final int tv_inv_operation=0x7f090699;
    
        public static final int tv_inv_sn=0x7f09069a;

        public static final int tv_inv_sn_new=0x7f09069b;

        public static final int tv_inv_sn_old=0x7f09069c;

        public static final int tv_jw=0x7f09069d;

        public static final int tv_key=0x7f09069e;
    
        public static final int tv_key_1=0x7f09069f;
    
        public static final int tv_key_2=0x7f0906a0;
    
        public static final int tv_kw=0x7f0906a1;

        public static final int tv_kwh_today=0x7f0906a2;

        public static final int tv_last_connect_stauts=0x7f0906a3;
    
        public static final int tv_last_connect_time=0x7f0906a4;
    
        public static final int tv_last_net_mode=0x7f0906a5;
    
        public static final int tv_latest_alarm=0x7f0906a6;
    
        public static final int tv_layout_coordinary=0x7f0906a7;
    
        public static final int tv_layout_mode=0x7f0906a8;
    
        public static final int tv_license=0x7f0906a9;
    
        public static final int tv_limit_model=0x7f0906aa;

        public static final int tv_line=0x7f0906ab;
    
        public static final int tv_line_num=0x7f0906ac;
    
        public static final int tv_list_empty=0x7f0906ad;

        public static final int tv_load_control=0x7f0906ae;

        public static final int tv_log=0x7f0906b0;
    
        public static final int tv_login_account=0x7f0906b1;

        public static final int tv_login_error_notice=0x7f0906b2;

        public static final int tv_m_2_b_1_time_1_end=0x7f0906b3;

        public static final int tv_m_2_b_1_time_1_strat=0x7f0906b4;
        
        public static final int tv_m_2_b_1_time_2_end=tv_m_2_b_1_time_1_end+2;

        public static final int tv_m_2_b_1_time_2_strat=tv_m_2_b_1_time_1_end+3;

        public static final int tv_m_2_b_1_week_1=tv_m_2_b_1_time_1_end+4;

        public static final int tv_m_2_b_1_week_2=tv_m_2_b_1_time_1_end+5;

        public static final int tv_m_2_b_1_week_3=tv_m_2_b_1_time_1_end+6;

        public static final int tv_m_2_b_1_week_4=tv_m_2_b_1_time_1_end+7;

        public static final int tv_m_2_b_1_week_5=tv_m_2_b_1_time_1_end+8;

        public static final int tv_m_2_b_1_week_6=tv_m_2_b_1_time_1_end+9;

        public static final int tv_m_2_b_1_week_7=tv_m_2_b_1_time_1_end+10;
        
        public static final int tv_m_2_b_2_time_1_end=tv_m_2_b_1_time_1_end+11;

        public static final int tv_m_2_b_2_time_1_strat=tv_m_2_b_1_time_1_end+12;

        public static final int tv_m_2_b_2_time_2_end=tv_m_2_b_1_time_1_end+13;

        public static final int tv_m_2_b_2_time_2_strat=tv_m_2_b_1_time_1_end+14;

        public static final int tv_m_2_b_2_week_1=tv_m_2_b_1_time_1_end+15;

        public static final int tv_m_2_b_2_week_2=tv_m_2_b_1_time_1_end+16;

        public static final int tv_m_2_b_2_week_3=tv_m_2_b_1_time_1_end+17;

        public static final int tv_m_2_b_2_week_4=tv_m_2_b_1_time_1_end+18;

        public static final int tv_m_2_b_2_week_5=tv_m_2_b_1_time_1_end+19;

        public static final int tv_m_2_b_2_week_6=tv_m_2_b_1_time_1_end+20;

        public static final int tv_m_2_b_2_week_7=tv_m_2_b_1_time_1_end+21;

        public static final int tv_m_3_b_1_time_1_end=tv_m_2_b_1_time_1_end+22;

        public static final int tv_m_3_b_1_time_1_strat=tv_m_2_b_1_time_1_end+23;

        public static final int tv_m_3_b_1_week_1=tv_m_2_b_1_time_1_end+24;

        public static final int tv_m_3_b_1_week_2=tv_m_2_b_1_time_1_end+25;

        public static final int tv_m_3_b_1_week_3=tv_m_2_b_1_time_1_end+26;

        public static final int tv_m_3_b_1_week_4=tv_m_2_b_1_time_1_end+27;

        public static final int tv_m_3_b_1_week_5=tv_m_2_b_1_time_1_end+28;

        public static final int tv_m_3_b_1_week_6=tv_m_2_b_1_time_1_end+29;

        public static final int tv_m_3_b_1_week_7=tv_m_2_b_1_time_1_end+30;

        public static final int tv_m_3_b_2_time_1_end=tv_m_2_b_1_time_1_end+31;

        public static final int tv_m_3_b_2_time_1_strat=tv_m_2_b_1_time_1_end+32;

        public static final int tv_m_3_b_2_week_1=tv_m_2_b_1_time_1_end+33;

        public static final int tv_m_3_b_2_week_2=tv_m_2_b_1_time_1_end+34;

        public static final int tv_m_3_b_2_week_3=tv_m_2_b_1_time_1_end+35;

        public static final int tv_m_3_b_2_week_4=tv_m_2_b_1_time_1_end+36;

        public static final int tv_m_3_b_2_week_5=tv_m_2_b_1_time_1_end+37;

        public static final int tv_m_3_b_2_week_6=tv_m_2_b_1_time_1_end+38;

        public static final int tv_m_3_b_2_week_7=tv_m_2_b_1_time_1_end+39;

        public static final int tv_m_3_load_on_min_time=tv_m_2_b_1_time_1_end+40;

        public static final int tv_m_3_load_rating=tv_m_2_b_1_time_1_end+41;
    
        public static final int tv_m_4_bms_protoct=tv_m_2_b_1_time_1_end+42;

        public static final int tv_m_5_1_breaker=tv_m_2_b_1_time_1_end+43;
    
        public static final int tv_m_5_2_ev_charge=tv_m_2_b_1_time_1_end+44;

        public static final int tv_meter_a_ct=tv_m_2_b_1_time_1_end+45;
    
        public static final int tv_meter_b_ct=tv_m_2_b_1_time_1_end+46;

        public static final int tv_meter_b_ct_9_empty=tv_m_2_b_1_time_1_end+47;

        public static final int tv_meter_c_ct=tv_m_2_b_1_time_1_end+48;
    
        public static final int tv_meter_ct=tv_m_2_b_1_time_1_end+49;

        public static final int tv_meter_i=tv_m_2_b_1_time_1_end+50;
    
        public static final int tv_meter_location_set=tv_m_2_b_1_time_1_end+51;
    
        public static final int tv_meter_status=tv_m_2_b_1_time_1_end+52;

        public static final int tv_meter_time=tv_m_2_b_1_time_1_end+53;
    
        public static final int tv_mh=tv_m_2_b_1_time_1_end+54;

        public static final int tv_mi_id=tv_m_2_b_1_time_1_end+55;
    
        public static final int tv_mi_num=tv_m_2_b_1_time_1_end+56;
    
        public static final int tv_mi_power_total=tv_m_2_b_1_time_1_end+57;
    
        public static final int tv_mi_sn=tv_m_2_b_1_time_1_end+58;

        public static final int tv_mi_work_status=tv_m_2_b_1_time_1_end+59;

        public static final int tv_micro_error=tv_m_2_b_1_time_1_end+60;

        public static final int tv_micro_ivverse_id=tv_m_2_b_1_time_1_end+61;

        public static final int tv_micro_num=tv_m_2_b_1_time_1_end+62;

        public static final int tv_middle_2=tv_m_2_b_1_time_1_end+63;

        public static final int tv_middle_gprs=tv_m_2_b_1_time_1_end+64;

        public static final int tv_middle_router=tv_m_2_b_1_time_1_end+65;

        public static final int tv_mode_choose=tv_m_2_b_1_time_1_end+66;

        public static final int tv_mode_choose_tip=tv_m_2_b_1_time_1_end+67;

        public static final int tv_model=tv_m_2_b_1_time_1_end+68;

        public static final int tv_modify=tv_m_2_b_1_time_1_end+69;
    
        public static final int tv_money_unit=tv_m_2_b_1_time_1_end+70;

        public static final int tv_month_buy=tv_m_2_b_1_time_1_end+71;

        public static final int tv_month_buy_tip=tv_m_2_b_1_time_1_end+72;

        public static final int tv_month_income=tv_m_2_b_1_time_1_end+73;

        public static final int tv_month_income_tip=tv_m_2_b_1_time_1_end+74;

        public static final int tv_mppt=tv_m_2_b_1_time_1_end+75;

        public static final int tv_my_info=tv_m_2_b_1_time_1_end+76;
    
        public static final int tv_name=tv_m_2_b_1_time_1_end+77;

        public static final int tv_net_cur=tv_m_2_b_1_time_1_end+78;

        public static final int tv_network_3_0=tv_m_2_b_1_time_1_end+79;

        public static final int tv_network_config=tv_m_2_b_1_time_1_end+80;

        public static final int tv_network_config_detail=tv_m_2_b_1_time_1_end+81;

        public static final int tv_network_file_settings=tv_m_2_b_1_time_1_end+82;

        public static final int tv_network_info=tv_m_2_b_1_time_1_end+83;

        public static final int tv_network_set=tv_m_2_b_1_time_1_end+84;

        public static final int tv_new_sn=tv_m_2_b_1_time_1_end+85;

        public static final int tv_next=tv_m_2_b_1_time_1_end+86;

        public static final int tv_no_account=tv_m_2_b_1_time_1_end+87;

        public static final int tv_normal=tv_m_2_b_1_time_1_end+88;

        public static final int tv_num=tv_m_2_b_1_time_1_end+89;

        public static final int tv_offline=tv_m_2_b_1_time_1_end+90;

        public static final int tv_ok=tv_m_2_b_1_time_1_end+91;

        public static final int tv_old_sn=tv_m_2_b_1_time_1_end+92;

        public static final int tv_organization_code=tv_m_2_b_1_time_1_end+93;

        public static final int tv_original_password=tv_m_2_b_1_time_1_end+94;

        public static final int tv_out=tv_m_2_b_1_time_1_end+95;

        public static final int tv_p_a=tv_m_2_b_1_time_1_end+96;
    
        public static final int tv_p_b=tv_m_2_b_1_time_1_end+97;

        public static final int tv_p_c=tv_m_2_b_1_time_1_end+98;
    
        public static final int tv_p_tt=tv_m_2_b_1_time_1_end+99;
    
        public static final int tv_password_tip=tv_m_2_b_1_time_1_end+100;

        public static final int tv_pb_test=tv_m_2_b_1_time_1_end+101;
    
        public static final int tv_pf_a=tv_m_2_b_1_time_1_end+102;
    
        public static final int tv_pf_b=tv_m_2_b_1_time_1_end+103;
    
        public static final int tv_pf_c=tv_m_2_b_1_time_1_end+104;
    
        public static final int tv_pf_tt=tv_m_2_b_1_time_1_end+105;

        public static final int tv_phone=tv_m_2_b_1_time_1_end+106;

        public static final int tv_phone_ap_ssid=tv_m_2_b_1_time_1_end+107;

        public static final int tv_photo_num=tv_m_2_b_1_time_1_end+108;

        public static final int tv_power=tv_m_2_b_1_time_1_end+109;

        public static final int tv_power_adjust=tv_m_2_b_1_time_1_end+110;

        public static final int tv_power_radio=tv_m_2_b_1_time_1_end+111;

        public static final int tv_privacy=tv_m_2_b_1_time_1_end+112;

    
        public static final int tv_pure_off_grid_model_set=tv_m_2_b_1_time_1_end+115;

        public static final int tv_pwd=tv_m_2_b_1_time_1_end+116;

        public static final int tv_qj=tv_m_2_b_1_time_1_end+117;

        public static final int tv_real_data=tv_m_2_b_1_time_1_end+118;

        public static final int tv_realname=tv_m_2_b_1_time_1_end+119;
    
        public static final int tv_realtime_data=tv_m_2_b_1_time_1_end+120;
    
        public static final int tv_reduce=tv_m_2_b_1_time_1_end+121;

        public static final int tv_reflux_set=tv_m_2_b_1_time_1_end+122;

        public static final int tv_register=tv_m_2_b_1_time_1_end+123;
    
        public static final int tv_repeater_id=tv_m_2_b_1_time_1_end+124;
    
        public static final int tv_replace_log=tv_m_2_b_1_time_1_end+125;
    
        public static final int tv_replace_time=tv_m_2_b_1_time_1_end+126;
    
        public static final int tv_replace_user=tv_m_2_b_1_time_1_end+127;

        public static final int tv_report_time=tv_m_2_b_1_time_1_end+128;
    
        public static final int tv_row_add=tv_m_2_b_1_time_1_end+129;

        public static final int tv_rsd=tv_m_2_b_1_time_1_end+130;

        public static final int tv_rsd_manage=tv_m_2_b_1_time_1_end+131;

        public static final int tv_rsd_str=tv_m_2_b_1_time_1_end+132;
    
        public static final int tv_save=tv_m_2_b_1_time_1_end+133;
    
        public static final int tv_saveData=tv_m_2_b_1_time_1_end+134;
    
        public static final int tv_save_a=tv_m_2_b_1_time_1_end+135;

        public static final int tv_save_b=tv_m_2_b_1_time_1_end+136;
    
        public static final int tv_save_c=tv_m_2_b_1_time_1_end+137;

        public static final int tv_search_again=tv_m_2_b_1_time_1_end+138;
    
        public static final int tv_self_check=tv_m_2_b_1_time_1_end+139;

        public static final int tv_self_use_mode_set=tv_m_2_b_1_time_1_end+140;
    
        public static final int tv_send_dtu=   tv_m_2_b_1_time_1_end+141;
    
        public static final int tv_server=tv_m_2_b_1_time_1_end+142;
    
        public static final int tv_set_Language=tv_m_2_b_1_time_1_end+143;
    
        public static final int tv_set_child_key=tv_m_2_b_1_time_1_end+144;
    
        public static final int tv_set_child_value_unit=tv_m_2_b_1_time_1_end+145;
    
        public static final int tv_sim=tv_m_2_b_1_time_1_end+146;
    
    	public static final int tv_sn=tv_m_2_b_1_time_1_end+147;
    
    	public static final int tv_soft_version=tv_m_2_b_1_time_1_end+148;

        public static final int tv_soft_version_rf=tv_m_2_b_1_time_1_end+149;
    
        public static final int tv_soft_version_rf_name=tv_m_2_b_1_time_1_end+150;
    
        public static final int tv_ssid=tv_m_2_b_1_time_1_end+151;

        public static final int tv_start_time=tv_m_2_b_1_time_1_end+152;

        public static final int tv_state=tv_m_2_b_1_time_1_end+153;

        public static final int tv_station_belong=tv_m_2_b_1_time_1_end+154;

        public static final int tv_station_count=tv_m_2_b_1_time_1_end+155;

        public static final int tv_station_edit=tv_m_2_b_1_time_1_end+156;

        public static final int tv_station_id=tv_m_2_b_1_time_1_end+157;

        public static final int tv_station_name=tv_m_2_b_1_time_1_end+158;
    
        public static final int tv_station_name_pre=tv_m_2_b_1_time_1_end+159;
    
        public static final int tv_station_time=tv_m_2_b_1_time_1_end+160;
    
        public static final int tv_station_type=tv_m_2_b_1_time_1_end+161;

        public static final int tv_station_type_pre=tv_m_2_b_1_time_1_end+162;

        public static final int tv_step=tv_m_2_b_1_time_1_end+163;

        public static final int tv_string_name=tv_m_2_b_1_time_1_end+164;
    
        public static final int tv_sugg_msg=tv_m_2_b_1_time_1_end+165;

        public static final int tv_sugg_title=tv_m_2_b_1_time_1_end+166;

        public static final int tv_suggestion=tv_m_2_b_1_time_1_end+167;

        public static final int tv_system_img=tv_m_2_b_1_time_1_end+168;

        public static final int tv_td_buy=tv_m_2_b_1_time_1_end+170;

        public static final int tv_td_buy_tip=tv_m_2_b_1_time_1_end+171;
    
        public static final int tv_td_income=tv_m_2_b_1_time_1_end+172;

        public static final int tv_td_income_tip=tv_m_2_b_1_time_1_end+173;
    
        public static final int tv_test=tv_m_2_b_1_time_1_end+174;
    
        public static final int tv_test_sv_hv=tv_m_2_b_1_time_1_end+175;
    
        public static final int tv_text=tv_m_2_b_1_time_1_end+176;
    
        public static final int tv_time=tv_m_2_b_1_time_1_end+177;

        public static final int tv_time_1=tv_m_2_b_1_time_1_end+178;
    
        public static final int tv_time_2=tv_m_2_b_1_time_1_end+179;
    
        public static final int tv_time_creat=tv_m_2_b_1_time_1_end+180;
    
        public static final int tv_time_update=tv_m_2_b_1_time_1_end+181;

        public static final int tv_time_zone=tv_m_2_b_1_time_1_end+182;

        public static final int tv_tip=tv_m_2_b_1_time_1_end+183;

        public static final int tv_tip_red=tv_m_2_b_1_time_1_end+184;

        public static final int tv_title=tv_m_2_b_1_time_1_end+185;

        public static final int tv_title_alarm_list=tv_m_2_b_1_time_1_end+186;

        public static final int tv_title_cloud_communication=tv_m_2_b_1_time_1_end+187;

        public static final int tv_title_dtu_info=tv_m_2_b_1_time_1_end+188;

        public static final int tv_title_es_inv_manage=tv_m_2_b_1_time_1_end+189;

        public static final int tv_title_es_system_set=tv_m_2_b_1_time_1_end+190;

        public static final int tv_title_index=tv_m_2_b_1_time_1_end+191;

        public static final int tv_title_meter_info=tv_m_2_b_1_time_1_end+192;

        public static final int tv_title_mi_status=tv_m_2_b_1_time_1_end+193;

        public static final int tv_title_name=tv_m_2_b_1_time_1_end+194;

        public static final int tv_title_power_total=tv_m_2_b_1_time_1_end+195;

        public static final int tv_title_step_desc=tv_m_2_b_1_time_1_end+196;

        public static final int tv_tjsb=tv_m_2_b_1_time_1_end+197;

        public static final int tv_today_kwh=tv_m_2_b_1_time_1_end+198;

        public static final int tv_total_kW=tv_m_2_b_1_time_1_end+199;

        public static final int tv_trans_device=tv_m_2_b_1_time_1_end+200;

        public static final int tv_tuopu_dianchi_progress_num=tv_m_2_b_1_time_1_end+201;

        public static final int tv_tuopu_dianchi_value=tv_m_2_b_1_time_1_end+202;

        public static final int tv_tuopu_dianwang_value=tv_m_2_b_1_time_1_end+203;

        public static final int tv_tuopu_taiyangneng_value=tv_m_2_b_1_time_1_end+204;

        public static final int tv_tuopu_yongdian_value=tv_m_2_b_1_time_1_end+205;

        public static final int tv_tv_todays_generation=tv_m_2_b_1_time_1_end+206;

        public static final int tv_u_a=tv_m_2_b_1_time_1_end+207;

        public static final int tv_u_b=tv_m_2_b_1_time_1_end+208;

        public static final int tv_u_c=tv_m_2_b_1_time_1_end+209;

        public static final int tv_u_tt=tv_m_2_b_1_time_1_end+210;

        public static final int tv_unit=tv_m_2_b_1_time_1_end+211;

        public static final int tv_unit_price_title_buy=tv_m_2_b_1_time_1_end+212;

        public static final int tv_unit_price_title_sale=tv_m_2_b_1_time_1_end+213;

        public static final int tv_update_time=tv_m_2_b_1_time_1_end+214;

        public static final int tv_upload_img=tv_m_2_b_1_time_1_end+215;

        public static final int tv_used_port=tv_m_2_b_1_time_1_end+216;

        public static final int tv_value=tv_m_2_b_1_time_1_end+217;

        public static final int tv_value_1=tv_m_2_b_1_time_1_end+218;

        public static final int tv_value_2=tv_m_2_b_1_time_1_end+219;

        public static final int tv_version=tv_m_2_b_1_time_1_end+220;

        public static final int tv_version_grid_protected_files=tv_m_2_b_1_time_1_end+221;

        public static final int tv_version_hw=tv_m_2_b_1_time_1_end+222;

        public static final int tv_version_hw_mi=tv_m_2_b_1_time_1_end+223;

        public static final int tv_version_hw_rf=tv_m_2_b_1_time_1_end+224;
    
        public static final int tv_version_hw_rf_key=tv_m_2_b_1_time_1_end+225;
    
        public static final int tv_version_hw_rf_mi=tv_m_2_b_1_time_1_end+226;

        public static final int tv_version_pre=tv_m_2_b_1_time_1_end+227;

        public static final int tv_version_sw=tv_m_2_b_1_time_1_end+228;

        public static final int tv_version_sw_mi=tv_m_2_b_1_time_1_end+229;

        public static final int tv_version_sw_power=tv_m_2_b_1_time_1_end+230;

        public static final int tv_version_sw_rf=tv_m_2_b_1_time_1_end+231;

        public static final int tv_version_sw_rf_key=tv_m_2_b_1_time_1_end+232;

        public static final int tv_version_sw_rf_mi=tv_m_2_b_1_time_1_end+233;
    
        public static final int tv_version_sw_safety=tv_m_2_b_1_time_1_end+234;

        public static final int tv_version_sw_system=tv_m_2_b_1_time_1_end+235;

        public static final int tv_warn_code=tv_m_2_b_1_time_1_end+236;

        public static final int tv_warn_data_1=tv_m_2_b_1_time_1_end+237;

        public static final int tv_warn_data_2=tv_m_2_b_1_time_1_end+238;

        public static final int tv_warn_data_title_1=tv_m_2_b_1_time_1_end+239;

        public static final int tv_warn_data_title_2=tv_m_2_b_1_time_1_end+240;

        public static final int tv_wifi=tv_m_2_b_1_time_1_end+241;

        public static final int tv_wifi_active=tv_m_2_b_1_time_1_end+242;

        public static final int tv_wifi_avaiable=tv_m_2_b_1_time_1_end+243;

        public static final int tv_wifi_enabled=tv_m_2_b_1_time_1_end+244;

        public static final int tv_work_exception=tv_m_2_b_1_time_1_end+245;

        public static final int tv_work_normal=tv_m_2_b_1_time_1_end+246;

        public static final int tv_work_status=tv_m_2_b_1_time_1_end+247;

        public static final int tv_zdss=tv_m_2_b_1_time_1_end+248;

    
        public static final int tv_zj=tv_m_2_b_1_time_1_end+249;
    
        public static final int tv_zw=tv_m_2_b_1_time_1_end+250;
    
        public static final int tv_zw_tip=tv_m_2_b_1_time_1_end+251;
		
        public static final int txt=0x7f0907af;

		public static final int update_time_tv=0x7f09080b;
    
        public static final int update_time_tv_chart=0x7f09080c;
    
        public static final int user_name_tv=0x7f09080f;

        public static final int v_code_et=0x7f090810;
    
        public static final int v_line=0x7f090811;

        public static final int view=0x7f090813;
    
        public static final int viewPager=0x7f090814;

        public static final int view_line=0x7f090815;

        public static final int view_line_reflux_balance=0x7f090816;

        public static final int view_no_data=0x7f090817;

    	public static final int view_pager=0x7f090819;

    	public static final int viewfinder_view=0x7f09081e;

    	public static final int viewpager=0x7f09081f;

    	public static final int visible=0x7f090821;

    	public static final int vp_indicator=0x7f090823;

    	public static final int vp_set=0x7f090824;

    	public static final int waveLoadingView=0x7f090826;

    	public static final int web_view=0x7f090828;

    	public static final int west=0x7f09082a;

    	public static final int xdszfs=0x7f090830;

    }

}
