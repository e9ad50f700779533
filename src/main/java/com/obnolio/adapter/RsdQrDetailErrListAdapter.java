/*
 * Lists QR scan result codes as editable rows, each showing its row and column position and an SN
 * field. While regexRsd is empty, convert reads the rsd_sn_regex entry from the cached "Regular"
 * JSON. It then labels the position and fills the field, and every edit is written back into
 * item.sn and posts REFRSH_RSD_QR_DETAIL_SEAT_LIST on EventBus so subscribers can refresh. The
 * scan icon is registered for child-click callbacks.
 */
package com.obnolio.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.fuqianguoji.library.recyclerview.BaseQuickAdapter;
import com.fuqianguoji.library.recyclerview.BaseViewHolder;
import com.fuqianguoji.library.util.ACache;
import com.obnolio.R;
import com.obnolio.bean.ImgQrResultNetBean;
import com.obnolio.bean.Regularbean;
import com.obnolio.message.MessageEvent;
import com.obnolio.message.MessageType;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.StringUtilsDawn;
import com.obnolio.view.ClearEditText;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RsdQrDetailErrListAdapter extends BaseQuickAdapter<ImgQrResultNetBean.CodesBean, BaseViewHolder> {


    @BindView(R.id.tv_index)
    TextView mTvIndex;
    @BindView(R.id.et_sn)
    ClearEditText mEtSn;
    @BindView(R.id.iv_scan)
    ImageView mIvScan;


    public RsdQrDetailErrListAdapter() {
        super(R.layout.item_rsd_qr_detail_err_list);
    }

    /**
     * Shared by all rows once found. If no entry matches, it stays empty and the cache is parsed
     * again on the next bind; when several entries match, the last one wins.
     */
    private String regexRsd = "";

    @Override
    protected void convert(BaseViewHolder helper, ImgQrResultNetBean.CodesBean item) {
        // A holder marked not recyclable is never reused for another item, so the text watcher
        // added below stays tied to this item's field.
        helper.setIsRecyclable(false);
        ButterKnife.bind(this, helper.getConvertView());


        if (StringUtilsDawn.isEmptyOrNull(regexRsd)) {
            // A null or empty list from the cached "Regular" string leaves regexRsd unchanged.
            List<Regularbean> regularbeans = JSON.parseArray(ACache.get(mContext).getAsString("Regular"), Regularbean.class);
            if (regularbeans != null && regularbeans.size() > 0) {
                for (Regularbean regularbean : regularbeans) {
                    if (regularbean.key.equals("rsd_sn_regex")) {
                        regexRsd = regularbean.regex;
                    }
                }
            }
        }


        // For y = 2 and x = 5 this shows "2", the cached Row word, ",", "5", then the cached
        // Column word.
        mTvIndex.setText(item.y + LanguageUtils.getStringFromCache("Row") + "," + item.x + LanguageUtils.getStringFromCache("Column"));
        mEtSn.setHint(LanguageUtils.getStringFromCache("c_1"));
        mEtSn.setText(item.sn);
        mEtSn.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String tempStr = s.toString();
                // The edited text replaces sn on the bound item itself, so the adapter's data
                // follows the field, and an event is posted after every change.
                item.sn = tempStr;
                EventBus.getDefault().post(new MessageEvent(MessageType.REFRSH_RSD_QR_DETAIL_SEAT_LIST));
            }
        });
        mEtSn.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });
        helper.addOnClickListener(R.id.iv_scan);
    }


}
