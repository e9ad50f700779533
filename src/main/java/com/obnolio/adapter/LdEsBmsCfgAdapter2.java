/*
 * Draws one configuration row per entry, picking the row's widgets by the entry's type. Sub-array
 * and enum-sub rows show the selected sub-list's name and nest a new adapter of this same class
 * for that sub-list's entries. Enum-item rows decode an "id:name" list, title rows show a bold
 * name, and every other type gets an edit field. The nested adapter shares mIdsMap and copies the
 * description flag, so setIdsMap must be called before rows bind. Picking a value in a nested row
 * writes its id into the entry's change field, and typing writes the text into the entry's content
 * field.
 */
package com.obnolio.adapter;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.fuqianguoji.library.recyclerview.BaseQuickAdapter;
import com.fuqianguoji.library.recyclerview.BaseViewHolder;
import com.fuqianguoji.library.view.BottomDialog;
import com.obnolio.R;
import com.obnolio.bean.ConfigBasicBean;
import com.obnolio.enume.EItemDataType;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.StringUtilsDawn;
import com.obnolio.view.ClearEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 电池配置 2  , 开启描述时, 才打印 (index + json数据)
 */
@Deprecated
public class LdEsBmsCfgAdapter2 extends BaseQuickAdapter<ConfigBasicBean.SetListBean.ListBean, BaseViewHolder> {

    /**
     * These fields are re-pointed at the current row's views at the start of every convert call,
     * so between calls they hold the views of whichever row was bound last.
     */
    @BindView(R.id.tv_debug)
    TextView mTvDebug;
    @BindView(R.id.et_content)
    ClearEditText mEtContent;
    @BindView(R.id.tv_content_child)
    TextView mTvContentChild;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_err_tip)
    TextView mTvErrTip;

    /**
     * Maps the decimal text of a sub-list id to that sub-list. A row's change value is looked up
     * here, and so are the ids offered in the picker. setIdsMap replaces it, so parent and nested
     * adapters end up sharing one map instance.
     */
    HashMap<String, ConfigBasicBean.SubListBean> mIdsMap = new HashMap<>();
    HashMap<String, ArrayList<ConfigBasicBean.SetListBean.ListBean>> mStcIdsMap = new HashMap<>();
    /**
     * Holds only the nested adapter created for the most recently bound sub-array or enum-sub row;
     * each such bind replaces it.
     */
    private LdEsBmsCfgAdapter2 mAdapter;
    /**
     * When true, names get the 1-based row position as a prefix, sub-list names get their id in
     * front, and the debug line is shown. Nested adapters receive a copy of this flag when they
     * are created.
     */
    private boolean mIsShowDesc = false;  //是否展示id与调试信息

    public LdEsBmsCfgAdapter2() {
        super(R.layout.item_ld_es_bms_cfg);
    }

    /*
        名称, 默认值
     */
    @Override
    protected void convert(BaseViewHolder helper, final ConfigBasicBean.SetListBean.ListBean item) {
        // Binding must come first, because every view field used below belongs to whatever row was
        // bound previously until this call.
        ButterKnife.bind(this, helper.getConvertView());
        // Stops RecyclerView from reusing this holder for another position, so the nested list,
        // watcher and colours set below stay with this entry.
        helper.setIsRecyclable(false);

        //恢复默认颜色
        mTvDebug.setTextColor(mContext.getResources().getColor(R.color.black66));

        //子布局 恢复默认
        mTvContentChild.setVisibility(View.GONE);

        // The edit field starts hidden, and only the fallback branch for plain value types shows
        // it again.
        mEtContent.setVisibility(View.GONE);

        //隐藏子列表
        mRecyclerView.setVisibility(View.GONE);

        // These rows keep the selected sub-list id in change. For example, change 3 looks up key
        // "3" and shows that sub-list's name, or "3" followed by the name with no separator when
        // descriptions are on. An unknown id leaves the text unchanged.
        if (item.type == EItemDataType.SUB_ARRAY.getKey() || item.type == EItemDataType.ENUM_SUB.getKey()) {
            mTvContentChild.setVisibility(View.VISIBLE);
            String idKey = item.change + "";
            if (mIdsMap.containsKey(idKey)) {
                ConfigBasicBean.SubListBean subListBean = mIdsMap.get(idKey);
                if (mIsShowDesc) {
                    mTvContentChild.setText(subListBean.id + "" + subListBean.name);
                } else {
                    mTvContentChild.setText(subListBean.name);
                }
            }
            // A new layout manager and nested adapter are built on every bind. The nested adapter
            // gets the same id map so its own sub-array rows can resolve further levels.
            mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            mAdapter = new LdEsBmsCfgAdapter2();
            mAdapter.setIdsMap(mIdsMap);
            // Handles clicks on a nested row's content text, which convert registers through
            // addOnClickListener. It builds parallel id, name and label lists from the clicked
            // entry and offers the labels in a bottom dialog.
            mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                //选值
                if (view.getId() == R.id.tv_content_child) {
                    final ConfigBasicBean.SetListBean.ListBean contentBean = (ConfigBasicBean.SetListBean.ListBean) adapter.getData().get(position);
                    if (StringUtilsDawn.isNotEmptyOrNull(contentBean.content)) {
                        final ArrayList<String> idsList = new ArrayList<>();
                        ArrayList<String> nameList = new ArrayList<>();
                        ArrayList<String> valuesList = new ArrayList<>();

                        if (contentBean.type == EItemDataType.SUB_ARRAY.getKey() || contentBean.type == EItemDataType.ENUM_SUB.getKey()) {
                            // Content is parsed as a JSON object whose values are sub-list ids;
                            // its keys are ignored. Values missing from mIdsMap are skipped, so
                            // the dialog can offer fewer choices than the object has entries.
                            JSONObject obj = JSONObject.parseObject(contentBean.content);//get json object
                            Set<Map.Entry<String, Object>> set = obj.entrySet();//get entrySet
                            Iterator<Map.Entry<String, Object>> iterator = set.iterator();
                            while (iterator.hasNext()) {
                                Map.Entry<String, Object> entry = iterator.next();
                                String key = entry.getValue().toString();
                                if (mIdsMap.containsKey(key)) {
                                    // ids must stay aligned with the entries shown in the dialog
                                    idsList.add(key);
                                    nameList.add(mIdsMap.get(key).name);
                                    valuesList.add(key + " " + mIdsMap.get(key).name);
                                }
                            }
                        } else if (contentBean.type == EItemDataType.ENUM_ITEM.getKey()) {
                            //decode
                            String[] childValues = contentBean.content.split(",");
                            // Content is a comma-separated list of id:name pairs. For example,
                            // "0:Off,1:On" yields ids ["0","1"] and labels ["0 Off","1 On"]. A
                            // piece with no colon or with more than one colon is dropped.
                            for (String childValue : childValues) {
                                String[] spValue = childValue.split(":");
                                if (spValue.length == 2) {
                                    idsList.add(spValue[0]);
                                    nameList.add(spValue[1]);
                                    valuesList.add(spValue[0] + " " + spValue[1]);
                                }
                            }
                        }

                        String[] listCon = new String[valuesList.size()];
                        valuesList.toArray(listCon);
                        BottomDialog dialog = BottomDialog.newInstance(null,
                                LanguageUtils.getStringFromCache("mine_alert_cancel"), listCon);
                        // The chosen index is a position in valuesList, which lines up with
                        // idsList because both lists were filled together. The id is parsed to an
                        // int, so an id that is not an integer throws NumberFormatException here.
                        // The notify call redraws the nested list so the new choice shows.
                        dialog.setListener(index -> {
                            if (contentBean.type == EItemDataType.SUB_ARRAY.getKey() || contentBean.type == EItemDataType.ENUM_SUB.getKey()) {
                                contentBean.change = Integer.parseInt(idsList.get(index));
                                adapter.notifyDataSetChanged();
                            } else if (contentBean.type == EItemDataType.ENUM_ITEM.getKey()) {
                                contentBean.change = Integer.parseInt(idsList.get(index));
                                adapter.notifyDataSetChanged();
                            }
                        });
                        // mContext must be a FragmentActivity for this cast, and therefore for the
                        // dialog, to work.
                        dialog.show(((FragmentActivity) mContext).getSupportFragmentManager(), "dialog");
                    }
                }
            });
            mRecyclerView.setAdapter(mAdapter);
            // The nested list is shown only when change names a known sub-list. The flag is set
            // before addData so that the appended rows bind with it, and addData fills the adapter
            // that was just created empty.
            String curKey = item.change + "";
            if (mIdsMap.containsKey(curKey)) {
                mRecyclerView.setVisibility(View.VISIBLE);
                mAdapter.setIsShowDesc(mIsShowDesc);
                List<ConfigBasicBean.SetListBean.ListBean> items = mIdsMap.get(curKey).list;
                mAdapter.addData(items);
            }
        } else if (item.type == EItemDataType.ENUM_ITEM.getKey()) {
            mTvContentChild.setVisibility(View.VISIBLE);
            // For example, content "0:Off,1:On" with change 1 shows "On". If no pair matches, the
            // text is left as it was.
            if (StringUtilsDawn.isNotEmptyOrNull(item.content)) {
                HashMap<String, String> idName = new HashMap<>();
                String[] childValues = item.content.split(",");
                for (String childValue : childValues) {
                    String[] spValue = childValue.split(":");
                    if (spValue.length == 2) {
                        idName.put(spValue[0], spValue[1]);
                    }
                }
                if (idName.containsKey(item.change + "")) {
                    mTvContentChild.setText(idName.get(item.change + ""));
                }
            }
        } else if (item.type == EItemDataType.TITLE.getKey()) {
            mEtContent.setVisibility(View.GONE);
            mTvContentChild.setVisibility(View.GONE);
            mTvName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            // The text is loaded before the new watcher is attached further down, so this setText
            // does not go through the watcher added in this call.
            mEtContent.setVisibility(View.VISIBLE);
            mEtContent.setText(item.content);

            // Unsigned-short, short and string rows keep the default colours, while every other
            // type reaching this branch has its name and debug line painted red.
            if (item.type == EItemDataType.UNSIGNED_SHORT.getKey() || item.type == EItemDataType.SHORT.getKey()
                    || item.type == EItemDataType.STRING.getKey()) {

            } else {
                mTvName.setTextColor(mContext.getResources().getColor(R.color.must_mark_red));
                mTvDebug.setTextColor(mContext.getResources().getColor(R.color.must_mark_red));
            }

        }

        // With descriptions on, the third row shows "(3) Capacity" and the unit is dropped. With
        // them off, name "Capacity" and unit "Ah" show as "Capacity (Ah)".
        if (mIsShowDesc) {
            mTvName.setText("(" + (helper.getPosition() + 1) + ") " + item.name);
        } else {
            if (StringUtilsDawn.isEmptyOrNull(item.unit)) {
                mTvName.setText(item.name);
            } else {
                mTvName.setText(item.name + " (" + item.unit + ")");
            }
        }

        if (item.min != null && item.max != null) {
            mEtContent.setHint(item.min + " ~ " + item.max);
        }

        // The debug line is always filled in; only its visibility follows the flag.
        mTvDebug.setText("(" + (helper.getPosition() + 1) + ") " + item.toString());
        if (mIsShowDesc) {
            mTvDebug.setVisibility(View.VISIBLE);
        } else {
            mTvDebug.setVisibility(View.GONE);
        }

        mEtContent.setTextColor(mContext.getResources().getColor(R.color.black66));
        // The previous watcher is kept in the field's tag so that it can be removed here. Without
        // this, each bind of the holder would stack another watcher writing into its captured
        // entry.
        if (mEtContent.getTag() != null && mEtContent.getTag() instanceof TextWatcher) {
            mEtContent.removeTextChangedListener((TextWatcher) mEtContent.getTag());
        }

        // Final copies pin this row's views for the watcher, because the fields themselves are
        // re-pointed on every convert and may refer to another row by the time the user types.
        final TextView tvDebug = mTvDebug;
        final TextView tvErrTip = mTvErrTip;
        final ClearEditText etContent = mEtContent;
        TextWatcher watcher = new TextWatcher() { //设置
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                //目前的存储
                item.content = s.toString();

                tvDebug.setText("(" + (helper.getPosition() + 1) + ") " + item.toString());

                // For float, int, short and unsigned-short rows that have both bounds, take min 0
                // and max 100: typing 150 shows "0 ~ 100" as the tip and turns the text red, while
                // 50 clears the tip and restores the colour. Text that does not parse, such as ""
                // or "-", is caught and leaves the tip and colour as they were.
                if (item.type == EItemDataType.FLOAT.getKey() || item.type == EItemDataType.INT.getKey()
                        || item.type == EItemDataType.SHORT.getKey() || item.type == EItemDataType.UNSIGNED_SHORT.getKey()) {
                    if (item.min != null && item.max != null) {
                        try {
                            double dValue = Double.parseDouble(s.toString());
                            if (dValue < item.min || dValue > item.max) {
                                tvErrTip.setText(item.min + " ~ " + item.max);
                                etContent.setTextColor(mContext.getResources().getColor(R.color.must_mark_red));
                                if (tvErrTip.getVisibility() == View.GONE) {
                                }
                            } else {
                                tvErrTip.setText("");
                                etContent.setTextColor(mContext.getResources().getColor(R.color.black66));
                                if (tvErrTip.getVisibility() == View.VISIBLE) {
                                }
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        };
        mEtContent.addTextChangedListener(watcher);
        mEtContent.setTag(watcher);
        // Routes clicks on the content text to the adapter's item-child click listener; in nested
        // adapters this is what opens the picker above.
        helper.addOnClickListener(R.id.tv_content_child);
    }

    /**
     * Keeps the caller's map by reference, so later changes to that map are seen on the next bind.
     */
    public void setIdsMap(HashMap<String, ConfigBasicBean.SubListBean> idsMap) {
        mIdsMap = idsMap;
    }

    public void setStcIdsMap(HashMap<String, ArrayList<ConfigBasicBean.SetListBean.ListBean>> idsMap) {
        mStcIdsMap = idsMap;
    }

    /**
     * Only affects rows bound afterwards; it does not refresh the list itself.
     */
    public void setIsShowDesc(boolean isShowDesc) {
        this.mIsShowDesc = isShowDesc;
    }
}
