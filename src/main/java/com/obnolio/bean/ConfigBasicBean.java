/*
 * Maps a protocol's configuration reply: rid identifies the protocol, set_list holds groups and
 * sub_list holds sections, and items in both are built from the same type, SetListBean.ListBean.
 * Each item carries its value as text in content, plus the rules to read and edit it: numeric
 * range, byte length and offset, scale, sign flag, display style, and flags for showing and
 * editing. getMin and getMax turn the boxed range bounds into text, and toString renders every
 * item field on one bracketed line.
 */
package com.obnolio.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.obnolio.enume.EItemDataType;
import com.obnolio.utils.StringUtilsDawn;

import java.util.List;

/**
 *@describe 描述 协议基本数据
 */
public class ConfigBasicBean {

    private String example;
    private String example_model;
    /**
     * rid : 2
     * set_list : [{"id":1,"key":1,"name":"重要数据map","type":1},{"id":2,"key":2,"name":"普通数据map","type":1},{"id":3,"key":3,"name":"重要数据list","type":2},{"id":4,"key":4,"name":"其它项list","type":2}]
     * sub_list : [{"id":2,"key":2,"name":"基本信息","stc_id":1,"show_style":2,"list":[{"id":1,"key":1,"name":"电站名称","content":"","min":0,"max":50,"type":1,"length":50,"position":0,"multiple":0,"scale":0,"mark":0,"unit":"","style":0,"change":0,"stc_id":1,"card_idx":100,"card_name":"","show":1,"edit":1},{"id":6,"key":6,"name":"电站拥有者 （1-2个拥有者）","content":"","min":0,"max":100,"type":1,"length":100,"position":0,"multiple":0,"scale":0,"mark":0,"unit":"","style":0,"change":0,"stc_id":1,"card_idx":1996,"card_name":"","show":1,"edit":1},{"id":8,"key":8,"name":"户型面积 ([1:50-999平方米]，[2:1000-1999平方米])","content":"1","min":1,"max":2,"type":1,"length":8,"position":8,"multiple":0,"scale":0,"mark":0,"unit":"平方米","style":0,"change":0,"stc_id":1,"card_idx":2020,"card_name":"","show":1,"edit":1},{"id":9,"key":9,"name":"经度","content":"99.99999","min":-180,"max":180,"type":1,"length":10,"position":16,"multiple":0,"scale":5,"mark":0,"unit":"","style":0,"change":0,"stc_id":1,"card_idx":2021,"card_name":"","show":1,"edit":1},{"id":10,"key":10,"name":"纬度","content":"60.22222","min":-90,"max":90,"type":1,"length":9,"position":26,"multiple":0,"scale":5,"mark":0,"unit":"","style":0,"change":0,"stc_id":1,"card_idx":2022,"card_name":"","show":1,"edit":1},{"id":14,"key":14,"name":"有无风扇 ([1:没有],[2:有])","content":"1","min":1,"max":2,"type":3,"length":4,"position":40,"multiple":0,"scale":0,"mark":0,"unit":"支","style":0,"change":0,"stc_id":1,"card_idx":2026,"card_name":"","show":1,"edit":1},{"id":21,"key":21,"name":"具体使用情况/个人备注 ","content":"","min":0,"max":200,"type":1,"length":50,"position":4,"multiple":0,"scale":0,"mark":0,"unit":"","style":0,"change":0,"stc_id":1,"card_idx":2027,"card_name":"","show":1,"edit":1},{"id":22,"key":22,"name":"逆变器序列号","content":"","min":0,"max":11,"type":1,"length":12,"position":0,"multiple":0,"scale":0,"mark":0,"unit":"","style":0,"change":0,"stc_id":1,"card_idx":9000,"card_name":"","show":1,"edit":1},{"id":23,"key":23,"name":"DTU编号","content":"","min":0,"max":50,"type":1,"length":12,"position":0,"multiple":0,"scale":0,"mark":0,"unit":"微逆数量","style":0,"change":0,"stc_id":1,"card_idx":2015,"card_name":"","show":2,"edit":1},{"id":24,"key":24,"name":"运营方联系电话 ","content":"","min":0,"max":14,"type":1,"length":12,"position":0,"multiple":0,"scale":0,"mark":0,"unit":"微逆数量限制（1-250个）","style":0,"change":0,"stc_id":1,"card_idx":9000,"card_name":"","show":2,"edit":1},{"id":25,"key":25,"name":"用户联系电话","content":"","min":0,"max":14,"type":1,"length":12,"position":0,"multiple":0,"scale":0,"mark":0,"unit":"","style":0,"change":0,"stc_id":1,"card_idx":9000,"card_name":"","show":2,"edit":1},{"id":26,"key":26,"name":"运营方电子邮件","content":"","min":0,"max":20,"type":1,"length":20,"position":0,"multiple":0,"scale":0,"mark":0,"unit":"","style":0,"change":0,"stc_id":1,"card_idx":9000,"card_name":"","show":2,"edit":1},{"id":27,"key":27,"name":"电站安装商 ","content":"","min":0,"max":60,"type":1,"length":30,"position":0,"multiple":0,"scale":0,"mark":0,"unit":"","style":0,"change":0,"stc_id":1,"card_idx":9000,"card_name":"","show":2,"edit":1},{"id":28,"key":28,"name":"运营方备注","content":"","min":0,"max":100,"type":1,"length":50,"position":0,"multiple":0,"scale":0,"mark":0,"unit":"","style":0,"change":0,"stc_id":1,"card_idx":9000,"card_name":"","show":2,"edit":1},{"id":29,"key":29,"name":"电站类型","content":"","min":0,"max":2,"type":2,"length":2,"position":0,"multiple":0,"scale":0,"mark":0,"unit":"","style":1,"change":1,"stc_id":1,"card_idx":9000,"card_name":"","show":2,"edit":1},{"id":30,"key":30,"name":"万通讯密码 ","content":"","min":0,"max":100,"type":1,"length":50,"position":0,"multiple":0,"scale":0,"mark":0,"unit":"","style":0,"change":0,"stc_id":1,"card_idx":9000,"card_name":"","show":2,"edit":1},{"id":31,"key":31,"name":"12版本：支持多个中继器","content":"","min":0,"max":100,"type":1,"length":50,"position":0,"multiple":0,"scale":0,"mark":0,"unit":"","style":0,"change":0,"stc_id":1,"card_idx":9000,"card_name":"","show":2,"edit":1}]},{"id":3,"key":3,"name":"已配微逆","stc_id":2,"show_style":3,"list":[]},{"id":4,"key":4,"name":"已配电表","stc_id":2,"show_style":3,"list":[]},{"id":5,"key":5,"name":"电站功能","stc_id":2,"show_style":3,"list":[]},{"id":10,"key":10,"name":"数据采集周期","stc_id":3,"show_style":1,"list":[{"id":1,"key":1,"name":"正常状态时数据采集周期：（3-720min）","content":"","min":3,"max":720,"type":1,"length":8,"position":0,"multiple":0,"scale":6,"mark":0,"unit":"3-720min","style":0,"change":0,"stc_id":3,"card_idx":9000,"card_name":"","show":2,"edit":1}]},{"id":12,"key":12,"name":"单个PV额定功率","stc_id":4,"show_style":3,"list":[]},{"id":15,"key":15,"name":"操作信息","stc_id":5,"show_style":0,"list":[]}]
     */

    @JSONField(name = "rid")
    public int rid; //协议ID
    /**
     * Groups of items; in the sample the entries have type 1 with names ending in map and type 2
     * with names ending in list, and none of them carries a list.
     */
    @JSONField(name = "set_list")
    public List<SetListBean> setList;        //选中key 和 list id ，读取list数据
    /**
     * Sections of items; each section's stc_id matches the stc_id of its items, e.g. section id 2
     * and all its items carry stc_id 1, and section id 10 and its single item carry stc_id 3.
     */
    @JSONField(name = "sub_list")
    public List<SubListBean> subList;

    /**
     * One section: a numeric id, a text key, a name, a classification stc_id, a show_style and its
     * items. In the sample show_style takes 0, 1, 2 or 3, and only the sections with 1 and 2 have
     * items; the sections with 0 and 3 arrive with empty lists.
     */
    public static class SubListBean {
        /**
         * id : 2
         * key : 2
         * name : 基本信息
         * stc_id : 1
         * show_style : 2
         * list : [{"id":1,"key":1,"name":"电站名称","content":"","min":0,"max":50,"type":1,"length":50,"position":0,"multiple":0,"scale":0,"mark":0,"unit":"","style":0,"change":0,"stc_id":1,"card_idx":100,"card_name":"","show":1,"edit":1},{"id":6,"key":6,"name":"电站拥有者 （1-2个拥有者）","content":"","min":0,"max":100,"type":1,"length":100,"position":0,"multiple":0,"scale":0,"mark":0,"unit":"","style":0,"change":0,"stc_id":1,"card_idx":1996,"card_name":"","show":1,"edit":1},{"id":8,"key":8,"name":"户型面积 ([1:50-999平方米]，[2:1000-1999平方米])","content":"1","min":1,"max":2,"type":1,"length":8,"position":8,"multiple":0,"scale":0,"mark":0,"unit":"平方米","style":0,"change":0,"stc_id":1,"card_idx":2020,"card_name":"","show":1,"edit":1},{"id":9,"key":9,"name":"经度","content":"99.99999","min":-180,"max":180,"type":1,"length":10,"position":16,"multiple":0,"scale":5,"mark":0,"unit":"","style":0,"change":0,"stc_id":1,"card_idx":2021,"card_name":"","show":1,"edit":1},{"id":10,"key":10,"name":"纬度","content":"60.22222","min":-90,"max":90,"type":1,"length":9,"position":26,"multiple":0,"scale":5,"mark":0,"unit":"","style":0,"change":0,"stc_id":1,"card_idx":2022,"card_name":"","show":1,"edit":1},{"id":14,"key":14,"name":"有无风扇 ([1:没有],[2:有])","content":"1","min":1,"max":2,"type":3,"length":4,"position":40,"multiple":0,"scale":0,"mark":0,"unit":"支","style":0,"change":0,"stc_id":1,"card_idx":2026,"card_name":"","show":1,"edit":1},{"id":21,"key":21,"name":"具体使用情况/个人备注 ","content":"","min":0,"max":200,"type":1,"length":50,"position":4,"multiple":0,"scale":0,"mark":0,"unit":"","style":0,"change":0,"stc_id":1,"card_idx":2027,"card_name":"","show":1,"edit":1},{"id":22,"key":22,"name":"逆变器序列号","content":"","min":0,"max":11,"type":1,"length":12,"position":0,"multiple":0,"scale":0,"mark":0,"unit":"","style":0,"change":0,"stc_id":1,"card_idx":9000,"card_name":"","show":1,"edit":1},{"id":23,"key":23,"name":"DTU编号","content":"","min":0,"max":50,"type":1,"length":12,"position":0,"multiple":0,"scale":0,"mark":0,"unit":"微逆数量","style":0,"change":0,"stc_id":1,"card_idx":2015,"card_name":"","show":2,"edit":1},{"id":24,"key":24,"name":"运营方联系电话 ","content":"","min":0,"max":14,"type":1,"length":12,"position":0,"multiple":0,"scale":0,"mark":0,"unit":"微逆数量限制（1-250个）","style":0,"change":0,"stc_id":1,"card_idx":9000,"card_name":"","show":2,"edit":1},{"id":25,"key":25,"name":"用户联系电话","content":"","min":0,"max":14,"type":1,"length":12,"position":0,"multiple":0,"scale":0,"mark":0,"unit":"","style":0,"change":0,"stc_id":1,"card_idx":9000,"card_name":"","show":2,"edit":1},{"id":26,"key":26,"name":"运营方电子邮件","content":"","min":0,"max":20,"type":1,"length":20,"position":0,"multiple":0,"scale":0,"mark":0,"unit":"","style":0,"change":0,"stc_id":1,"card_idx":9000,"card_name":"","show":2,"edit":1},{"id":27,"key":27,"name":"电站安装商 ","content":"","min":0,"max":60,"type":1,"length":30,"position":0,"multiple":0,"scale":0,"mark":0,"unit":"","style":0,"change":0,"stc_id":1,"card_idx":9000,"card_name":"","show":2,"edit":1},{"id":28,"key":28,"name":"运营方备注","content":"","min":0,"max":100,"type":1,"length":50,"position":0,"multiple":0,"scale":0,"mark":0,"unit":"","style":0,"change":0,"stc_id":1,"card_idx":9000,"card_name":"","show":2,"edit":1},{"id":29,"key":29,"name":"电站类型","content":"","min":0,"max":2,"type":2,"length":2,"position":0,"multiple":0,"scale":0,"mark":0,"unit":"","style":1,"change":1,"stc_id":1,"card_idx":9000,"card_name":"","show":2,"edit":1},{"id":30,"key":30,"name":"万通讯密码 ","content":"","min":0,"max":100,"type":1,"length":50,"position":0,"multiple":0,"scale":0,"mark":0,"unit":"","style":0,"change":0,"stc_id":1,"card_idx":9000,"card_name":"","show":2,"edit":1},{"id":31,"key":31,"name":"12版本：支持多个中继器","content":"","min":0,"max":100,"type":1,"length":50,"position":0,"multiple":0,"scale":0,"mark":0,"unit":"","style":0,"change":0,"stc_id":1,"card_idx":9000,"card_name":"","show":2,"edit":1}]
         */

        @JSONField(name = "id")
        public int id;
        /**
         * Declared as String although the sample sends numbers, so 2 arrives as the text "2".
         */
        @JSONField(name = "key")
        public String key;
        /**
         * Section title as sent, e.g. 基本信息 for the section with id 2.
         */
        @JSONField(name = "name")
        public String name;
        /**
         * Maps the JSON stc_id; ListBean.stc_id carries the same value but keeps the snake-case
         * name as its Java field.
         */
        @JSONField(name = "stc_id")
        public int stcId;
        /**
         * In the sample, 2 goes with the many-item section id 2, 1 with the one-item section id
         * 10, and 3 and 0 with sections sent empty.
         */
        @JSONField(name = "show_style")
        public int showStyle;
        /**
         * Reuses SetListBean.ListBean, so items from set_list and sub_list share one type and the
         * same getMin, getMax and toString.
         */
        @JSONField(name = "list")
        public List<SetListBean.ListBean> list;
    }

    /**
     * One group from set_list: id, text key, name, type and an optional item list.
     */
    public static class SetListBean {
        /**
         * id : 1
         * key : 1
         * name : 重要数据map
         * type : 1
         * list : [{"id":1,"key":1,"name":"电站名称","content":"","min":0,"max":50,"type":1,"length":50,"position":0,"multiple":0,"scale":0,"mark":0,"unit":"","style":0,"change":0,"stc_id":1,"card_idx":100,"card_name":"","show":1,"edit":1},{"id":6,"key":6,"name":"电站拥有者 （1-2个拥有者）","content":"","min":0,"max":100,"type":1,"length":100,"position":0,"multiple":0,"scale":0,"mark":0,"unit":"","style":0,"change":0,"stc_id":1,"card_idx":1996,"card_name":"","show":1,"edit":1},{"id":8,"key":8,"name":"户型面积 ([1:50-999平方米]，[2:1000-1999平方米])","content":"1","min":1,"max":2,"type":1,"length":8,"position":8,"multiple":0,"scale":0,"mark":0,"unit":"平方米","style":0,"change":0,"stc_id":1,"card_idx":2020,"card_name":"","show":1,"edit":1},{"id":9,"key":9,"name":"经度","content":"99.99999","min":-180,"max":180,"type":1,"length":10,"position":16,"multiple":0,"scale":5,"mark":0,"unit":"","style":0,"change":0,"stc_id":1,"card_idx":2021,"card_name":"","show":1,"edit":1},{"id":10,"key":10,"name":"纬度","content":"60.22222","min":-90,"max":90,"type":1,"length":9,"position":26,"multiple":0,"scale":5,"mark":0,"unit":"","style":0,"change":0,"stc_id":1,"card_idx":2022,"card_name":"","show":1,"edit":1},{"id":14,"key":14,"name":"有无风扇 ([1:没有],[2:有])","content":"1","min":1,"max":2,"type":3,"length":4,"position":40,"multiple":0,"scale":0,"mark":0,"unit":"支","style":0,"change":0,"stc_id":1,"card_idx":2026,"card_name":"","show":1,"edit":1},{"id":21,"key":21,"name":"具体使用情况/个人备注 ","content":"","min":0,"max":200,"type":1,"length":50,"position":4,"multiple":0,"scale":0,"mark":0,"unit":"","style":0,"change":0,"stc_id":1,"card_idx":2027,"card_name":"","show":1,"edit":1},{"id":22,"key":22,"name":"逆变器序列号","content":"","min":0,"max":11,"type":1,"length":12,"position":0,"multiple":0,"scale":0,"mark":0,"unit":"","style":0,"change":0,"stc_id":1,"card_idx":9000,"card_name":"","show":1,"edit":1},{"id":23,"key":23,"name":"DTU编号","content":"","min":0,"max":50,"type":1,"length":12,"position":0,"multiple":0,"scale":0,"mark":0,"unit":"微逆数量","style":0,"change":0,"stc_id":1,"card_idx":2015,"card_name":"","show":2,"edit":1},{"id":24,"key":24,"name":"运营方联系电话 ","content":"","min":0,"max":14,"type":1,"length":12,"position":0,"multiple":0,"scale":0,"mark":0,"unit":"微逆数量限制（1-250个）","style":0,"change":0,"stc_id":1,"card_idx":9000,"card_name":"","show":2,"edit":1},{"id":25,"key":25,"name":"用户联系电话","content":"","min":0,"max":14,"type":1,"length":12,"position":0,"multiple":0,"scale":0,"mark":0,"unit":"","style":0,"change":0,"stc_id":1,"card_idx":9000,"card_name":"","show":2,"edit":1},{"id":26,"key":26,"name":"运营方电子邮件","content":"","min":0,"max":20,"type":1,"length":20,"position":0,"multiple":0,"scale":0,"mark":0,"unit":"","style":0,"change":0,"stc_id":1,"card_idx":9000,"card_name":"","show":2,"edit":1},{"id":27,"key":27,"name":"电站安装商 ","content":"","min":0,"max":60,"type":1,"length":30,"position":0,"multiple":0,"scale":0,"mark":0,"unit":"","style":0,"change":0,"stc_id":1,"card_idx":9000,"card_name":"","show":2,"edit":1},{"id":28,"key":28,"name":"运营方备注","content":"","min":0,"max":100,"type":1,"length":50,"position":0,"multiple":0,"scale":0,"mark":0,"unit":"","style":0,"change":0,"stc_id":1,"card_idx":9000,"card_name":"","show":2,"edit":1},{"id":29,"key":29,"name":"电站类型","content":"","min":0,"max":2,"type":2,"length":2,"position":0,"multiple":0,"scale":0,"mark":0,"unit":"","style":1,"change":1,"stc_id":1,"card_idx":9000,"card_name":"","show":2,"edit":1},{"id":30,"key":30,"name":"万通讯密码 ","content":"","min":0,"max":100,"type":1,"length":50,"position":0,"multiple":0,"scale":0,"mark":0,"unit":"","style":0,"change":0,"stc_id":1,"card_idx":9000,"card_name":"","show":2,"edit":1},{"id":31,"key":31,"name":"12版本：支持多个中继器","content":"","min":0,"max":100,"type":1,"length":50,"position":0,"multiple":0,"scale":0,"mark":0,"unit":"","style":0,"change":0,"stc_id":1,"card_idx":9000,"card_name":"","show":2,"edit":1}]
         */

        @JSONField(name = "id")
        public int id;
        /**
         * Text like SubListBean.key; the sample sends 1 to 4 as numbers.
         */
        @JSONField(name = "key")
        public String key;
        @JSONField(name = "name")
        public String name;
        /**
         * Is 1 or 2 in the sample; nothing in this class branches on it.
         */
        @JSONField(name = "type")
        public int type;
        /**
         * Absent from every sample group, so it stays null there; code reading it must allow for
         * null.
         */
        @JSONField(name = "list")
        public List<ListBean> list;

        /**
         * One configuration item. content holds the value as text, e.g. "99.99999" for 经度 with
         * scale 5 and range -180 to 180. length and position give its byte width and offset: the
         * sample's area item at position 8 with length 8 ends at 16, where the 经度 item starts. min
         * and max are boxed, so an item without bounds keeps null, which getMin and getMax pass
         * through.
         */
        public static class ListBean {
            /**
             * 数据id
             */
            @JSONField(name = "id")
            public int id;
            /**
             * key
             */
            @JSONField(name = "key")
            public String key;
            /**
             * name ：项名称
             */
            @JSONField(name = "name")
            public String name;

            /**
             * 数据内容
             */
            @JSONField(name = "content")
            public String content;

            /**
             * 范围最小值：范围为日期时，代表由近到远
             */
            @JSONField(name = "min")
            public Double min;
            /**
             * 范围最大值：范围为日期时，代表由近到远
             */
            @JSONField(name = "max")
            public Double max;

            /**
             * Returns max as text made by StringUtilsDawn.formatDouble000Hide0, or null when max
             * was not set, so callers get a string rather than the raw Double.
             */
            public String getMax() {
                // Checked first so that an absent bound yields null instead of being passed to the
                // formatter.
                if (max != null) {
                    // The formatter receives the stored value; for the sample area item, max is
                    // 2.0 before formatting.
                    return StringUtilsDawn.formatDouble000Hide0(max);
                }
                // Null here means the JSON had no max or sent it as null.
                return null;
            }

            /**
             * Same as getMax for the lower bound; for the sample 经度 item, min is -180.0 and goes
             * through the same formatter.
             */
            public String getMin() {
                if (min != null) {
                    // Same formatter as getMax, so both bounds of an item come out in one text
                    // form.
                    return StringUtilsDawn.formatDouble000Hide0(min);
                }
                return null;
            }

            /**
             * 数据类型
             */
            @JSONField(name = "type")
            public int type;
            /**
             * 大小：在本APP中所有类型都取最大值，字节单位
             */
            @JSONField(name = "length")
            public int length;
            /**
             * 在本类中的存储位置：字节单位，int为例：第1个值则为0，第2个值则为4
             */
            @JSONField(name = "position")
            public Integer position;
            /**
             * 此项的倍数
             */
            @JSONField(name = "multiple")
            public Integer multiple;
            /**
             * 此分量的小数位数
             */
            @JSONField(name = "scale")
            public int scale;
            /**
             * 是否带符号 （限定 int, long 类型）：0-正数 / 1-负数
             */
            @JSONField(name = "mark")
            public int mark;
            /**
             * 分量单位
             */
            @JSONField(name = "unit")
            public String unit;
            /**
             * 显示方式，1：竖向，2：下拉，3：横向
             */
            @JSONField(name = "style")
            public int style;
            /**
             * 选中子表ID（只有当此数据为下拉框时，此项有值）
             */
            @JSONField(name = "change")
            public int change;
            /**
             * 子表分类ID
             */
            @JSONField(name = "stc_id")
            public int stc_id;
            /**
             * 卡片序号
             */
            @JSONField(name = "card_idx")
            public int card_idx;
            /**
             * 卡片名称
             */
            @JSONField(name = "card_name")
            public String card_name;
            /**
             * 是否显示：0-无，1-显示最新，2-显示参数值
             * 显示最新：包含 采集周期修改时间、电表读数这些 关键数据
             */
            @JSONField(name = "show")
            public int show;

            /**
             * 是否可编辑：0-只读，1-可编辑
             */
            @JSONField(name = "edit")
            public int edit;

            /**
             * Not in the sample payload and not printed by toString; it stays null until other
             * code assigns it.
             */
            public String remarks; //自定一个值用来缓存原始数据


            //是否有定级错误
            public boolean dj_error = false;


            /**
             * Renders the item as one line of 【label=value】 pairs covering every field except
             * remarks and dj_error.
             */
            @Override
            public String toString() {
                // Codes get a word added. For show, 0 gives 否 and any other value gives 是, and the
                // same holds for edit. For style, 1, 2 and 3 give 竖向, 下拉 and 横向, and any other
                // value adds nothing. For mark, 0 gives 正数 and any other value gives 负数. The type
                // is followed by EItemDataType.get((short) type).getValue(), and a null unit or
                // card_name prints as empty. For example, show 2 prints 【是否显示=2是】.
                return "【项名称='" + name + '\'' +
                        "】【数据内容='" + content + '\'' +
                        "】\n】【key='" + key + '\'' +
                        "】\n【最小值=" + min +
                        "】【最大值=" + max +
                        "】【单位='" + (unit == null ? "" : unit) + '\'' +
                        "】【类型=" + type + EItemDataType.get((short) type).getValue() +
                        "】【长度=" + length +
                        "】【存储位置=" + position +
                        "】【倍数=" + multiple +
                        "】【小数位数=" + scale +
                        "】【是否显示=" + show + (show == 0 ? "否" : "是") +
                        "】【是否可编辑=" + edit + (edit == 0 ? "否" : "是") +
                        "】【选中的子表ID=" + change +
                        "】【显示方式=" + style + (style == 1 ? "竖向" : style == 2 ? "下拉" : style == 3 ? "横向" : "") +
                        "】【卡片序号=" + card_idx +
                        "】【卡片名称='" + (card_name == null ? "" : card_name) + '\'' +
                        "】【项ID=" + id +
                        "】【子表分类ID=" + stc_id +
                        "】【符号类型='" + mark + (mark == 0 ? "正数" : "负数") +
                        "'】";
            }
        }
    }
}
