/*
 * Renders configuration entries as rows whose look depends on each entry's data type. Sub-array
 * and sub-enum entries show the name of a referenced sub-list and nest a child adapter listing
 * that sub-list's entries. Enum entries show the label for their current value, and title entries
 * are bold. Every other type gets a text field whose edits are written back into the entry's
 * content. The ids map shared from parent to nested adapters links an entry's change value to a
 * sub-list, and a bottom dialog in a nested row stores the chosen value in that entry's change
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
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LdRsdTestAdapter extends BaseQuickAdapter<ConfigBasicBean.SetListBean.ListBean, BaseViewHolder>{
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
    /**
     * Keys are decimal strings of ids: an entry's change value is turned into a string for lookup,
     * so change 3 looks up key "3".
     */
    HashMap<String, ConfigBasicBean.SubListBean> mIdsMap = new HashMap<>();
    HashMap<String, ArrayList<ConfigBasicBean.SetListBean.ListBean>> mStcIdsMap = new HashMap<>();
    /**
     * Holds the nested adapter made for the most recently converted sub-array row and is
     * reassigned on every such row.
     */
    private LdRsdTestAdapter mAdapter;
    /**
     * When true, names carry a row-number prefix and the debug line is visible; the flag is copied
     * to nested adapters.
     */
    private boolean mIsShowDesc =false;
    public LdRsdTestAdapter() {
        super(R.layout.item_ld_rsd_test);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConfigBasicBean.SetListBean.ListBean item) {
        // Rebinding on every convert points the view fields at this row's views, so a listener
        // that needs this row's view must capture it in a local.
        ButterKnife.bind(this, helper.getConvertView());
        // A non-recyclable holder keeps RecyclerView from reusing this row's views for another
        // entry, so the nested list and text watcher set here stay with this entry.
        helper.setIsRecyclable(false);
        // Every row starts from a reset state, with the default debug colour and the type-specific
        // views hidden, and the branches below show only what the type needs.
        mTvDebug.setTextColor(mContext.getResources().getColor(R.color.black66));
        mTvContentChild.setVisibility(View.GONE);
        mEtContent.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.GONE);

        if(item.type == EItemDataType.SUB_ARRAY.getKey() || item.type == EItemDataType.ENUM_SUB.getKey()){//子阵列
            mTvContentChild.setVisibility(View.VISIBLE);
            String sn=item.change+"";
            if(mIdsMap.containsKey(sn)){
                ConfigBasicBean.SubListBean sub = mIdsMap.get(sn);
                // With descriptions on, the id is prepended to the name with no separator, so id 7
                // and name Grid give 7Grid.
                if(mIsShowDesc){
                    mTvContentChild.setText(sub.id+sub.name);
                }else{
                    mTvContentChild.setText(sub.name);
                }

            }
            mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            // each sub-array row gets its own nested adapter; the click listener must use that one
            LdRsdTestAdapter childAdapter = new LdRsdTestAdapter();
            mAdapter = childAdapter;
            // The child shares the same map instance, and each child it creates gets it too, so
            // nested sub-arrays resolve at every level.
            childAdapter.setIdsMap(mIdsMap);
            // The listener handles clicks in the child list, so position indexes childAdapter's
            // data rather than this adapter's.
            childAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                switch (view.getId()) {
                    case R.id.tv_content_child: {
                        ConfigBasicBean.SetListBean.ListBean listBean = childAdapter.getData().get(position);
                        // An entry with no content opens no dialog.
                        if(StringUtilsDawn.isNotEmptyOrNull(listBean.content)){
                            ArrayList<String> valueList = new ArrayList<>();
                            ArrayList<String> descList = new ArrayList<>();
                            ArrayList<String> valueAndDescList = new ArrayList<>();
                            if(listBean.type == EItemDataType.SUB_ARRAY.getKey() || listBean.type == EItemDataType.ENUM_SUB.getKey()){//子阵列
                                // Sub-array content is a JSON object whose values are candidate
                                // ids; only values found in the ids map become choices.
                                Map<String, Object> map = JSONObject.parseObject(listBean.content);
                                Set<Map.Entry<String, Object>> entries = map.entrySet();
                                for (Map.Entry<String,Object> entry : entries){
                                    String value = entry.getValue().toString();
                                    if(mIdsMap.containsKey(value)){
                                        valueList.add(value);
                                        descList.add(mIdsMap.get(value).name);
                                        valueAndDescList.add(value+" "+mIdsMap.get(value).name);
                                    }
                                }
                            } else if(listBean.type == EItemDataType.ENUM_ITEM.getKey()){//枚举内容
                                // Enum content is a comma-separated list of value:label pairs, and
                                // a pair that does not split into exactly two parts is skipped, so
                                // "1:On,2:Off" yields values 1 and 2 labelled On and Off.
                                String[] items = listBean.content.split(",");
                                for (int i = 0; i < items.length; i++) {
                                    String content = items[i];
                                    String[] split1 = content.split(":");
                                    if(split1.length == 2){
                                        valueList.add(split1[0]);
                                        descList.add(split1[1]);
                                        valueAndDescList.add(split1[0]+" "+split1[1]);
                                    }
                                }
                            }

                            // Value and label are shown joined by a space, and the chosen index
                            // maps back into valueList because the three lists were filled
                            // together.
                            String[] descs = valueAndDescList.toArray(new String[valueAndDescList.size()]);
                            final BottomDialog dialog = BottomDialog.newInstance(null, LanguageUtils.getStringFromCache("mine_alert_cancel"), descs);
                            dialog.setListener(position1 -> {
                                if(listBean.type == EItemDataType.SUB_ARRAY.getKey() || listBean.type == EItemDataType.ENUM_SUB.getKey()){//子阵列
                                    // The chosen value must be a decimal integer for parseInt.
                                    listBean.change = Integer.parseInt(valueList.get(position1));
                                    // Redrawing the child list runs convert again, which shows the
                                    // new label for the changed entry.
                                    childAdapter.notifyDataSetChanged();
                                } else if(listBean.type == EItemDataType.ENUM_ITEM.getKey()){//枚举内容
                                    listBean.change = Integer.parseInt(valueList.get(position1));
                                    childAdapter.notifyDataSetChanged();
                                }

                            });
                            // The adapter's context must be a FragmentActivity for this cast and
                            // for the dialog's fragment manager.
                            dialog.show(((FragmentActivity)mContext).getSupportFragmentManager(), "dialog");
                        }

                        break;
                    }
                }
            });
            mRecyclerView.setAdapter(mAdapter);
            // The nested list is filled and shown only when the entry's change value names a known
            // sub-list; otherwise the child adapter stays empty and hidden.
            if(mIdsMap.containsKey(item.change+"")){
                mRecyclerView.setVisibility(View.VISIBLE);
                // The flag is passed down so nested rows number and label themselves the same way.
                mAdapter.setIsShowDesc(mIsShowDesc);
                List<ConfigBasicBean.SetListBean.ListBean> list = mIdsMap.get(item.change + "").list;
                mAdapter.addData(list);
            }
        }  else if(item.type == EItemDataType.ENUM_ITEM.getKey()){//枚举内容
            mTvContentChild.setVisibility(View.VISIBLE);
            if(StringUtilsDawn.isNotEmptyOrNull(item.content)){
                HashMap<String, String> contentMap = new HashMap<>();
                // The same value:label parsing as the dialog builds a lookup from value to label.
                String[] items = item.content.split(",");
                for (int i = 0; i < items.length; i++) {
                    String content = items[i];
                    String[] split1 = content.split(":");
                    if(split1.length == 2){
                        contentMap.put(split1[0],split1[1]);
                    }
                }
                // Only a value present in the pairs sets the label; otherwise the text is left as
                // the layout had it.
                if(contentMap.containsKey(item.change+"")){
                    mTvContentChild.setText(contentMap.get(item.change+""));
                }
            }
        } else if(item.type == EItemDataType.TITLE.getKey()){//申明是标题
            mEtContent.setVisibility(View.GONE);
            mTvContentChild.setVisibility(View.GONE);
            // A title gets only a bold name, since its input and label views stay hidden.
            mTvName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }  else{
            mEtContent.setVisibility(View.VISIBLE);
            mEtContent.setText(item.content);
            // Types other than unsigned short and string get their name and debug line in red.
            if(item.type != EItemDataType.UNSIGNED_SHORT.getKey() && item.type != EItemDataType.STRING.getKey()){
                mTvName.setTextColor(mContext.getResources().getColor(R.color.must_mark_red));
                mTvDebug.setTextColor(mContext.getResources().getColor(R.color.must_mark_red));
            }

        }

        if(mIsShowDesc){
            // Row numbers are one-based, so the holder at position 0 is labelled (1).
            mTvName.setText("("+(helper.getPosition()+1)+") "+item.name);
        }else {
            mTvName.setText(item.name);
        }
        mTvDebug.setText("("+(helper.getPosition()+1)+") "+item.toString());

        if(mIsShowDesc){
            mTvDebug.setVisibility(View.VISIBLE);
        }else {
            mTvDebug.setVisibility(View.GONE);
        }

        // The watcher captures this row's debug view in a local because the mTvDebug field is
        // rebound to whichever row is converted next.
        final TextView tvDebug = mTvDebug;
        mEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit writes the text straight into the entry and refreshes the debug line
                // with the entry's updated string form.
                item.content = s.toString();
                tvDebug.setText("("+(helper.getPosition()+1)+") "+item.toString());
            }
        });

        // Registering the label for clicks lets an item-child click listener, such as the one set
        // on nested adapters above, receive taps on it.
        helper.addOnClickListener(R.id.tv_content_child);
    }

    /**
     * Replacing the map redraws nothing; the new map is read at the next convert.
     */
    public void setIdsMap(HashMap<String, ConfigBasicBean.SubListBean> mIdsMap) {
        this.mIdsMap = mIdsMap;
    }

    public void setStcIdsMap(HashMap<String, ArrayList<ConfigBasicBean.SetListBean.ListBean>> mStcIdsMap) {
        this.mStcIdsMap = mStcIdsMap;
    }

    /**
     * Affects only rows converted after the call.
     */
    public void setIsShowDesc(boolean desc) {
        this.mIsShowDesc = desc;
    }
}
