/*
 * Shows one owner per row with its name and login account. The choose button is marked selected
 * when the owner's id matches the uid of any OwnerInfoBean in the list passed to the constructor.
 * Clicks on the choose button are reported to the host through the child-click listener.
 */
package com.obnolio.adapter;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fuqianguoji.library.recyclerview.BaseQuickAdapter;
import com.fuqianguoji.library.recyclerview.BaseViewHolder;
import com.obnolio.R;
import com.obnolio.bean.OwnerInfoBean;
import com.obnolio.bean.OwnerListBean;

import java.util.List;

public class ChooseOwnerAdapter extends BaseQuickAdapter<OwnerListBean.OwnerListData,BaseViewHolder>{
	List<OwnerInfoBean> mList;
	@BindView(R.id.owner_name_tv)
	TextView ownerNameTv;
	@BindView(R.id.login_account_tv)
	TextView loginAccountTv;
	@BindView(R.id.choose_tv)
	TextView chooseTv;
	public ChooseOwnerAdapter(List<OwnerInfoBean> list){
		super(R.layout.item_choose_owner);
		mList = list;
	}

	@Override
	protected void convert(BaseViewHolder helper, OwnerListBean.OwnerListData item) {
		ButterKnife.bind(this, helper.getConvertView());

			ownerNameTv.setText(item.name);
			loginAccountTv.setText(item.user_name);
			// The selection is reset on each pass and the loop stops at the first match, so the
			// button ends selected only when some uid equals item.id. Example: item.id 5 against
			// uids 3 and 5 ends selected; against uids 3 and 4 it ends unselected.
			if (mList != null  && mList.size() >0){
			for (OwnerInfoBean ownerInfoBean : mList){
				chooseTv.setSelected(false);
				if (item.id == ownerInfoBean.uid){
					chooseTv.setSelected(true);
					break;
				}
			}
		}else {
				// With a null or empty list only the enabled state is set; the selected state is
				// not touched.
				chooseTv.setEnabled(true);
			}
		helper.addOnClickListener(R.id.choose_tv);
	}

}
