/*
 * Shows the cached image paths as a two-column grid, where the user can drag cells to reorder
 * them, swipe a cell away, or mark cells and delete them in a batch from the toolbar's right icon.
 * The activity and its inner adapter share three lists: imgList, which is the same object as
 * AppCacheUtils.mImgList; AppCacheUtils.mImgQrResultList, rebuilt in onCreate with one entry per
 * path; and imgDeleteList, which holds the marked paths. Each reorder or removal changes imgList
 * and mImgQrResultList at the same index, so entry i of both lists keeps describing the same
 * image. ItemTouchCallBack passes gestures to the adapter's onMove and onSwiped, and an EventBus
 * subscription opens the network dialog when asked.
 */
package com.obnolio.activity.power;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fuqianguoji.library.util.StatusBarUtil;
import com.fuqianguoji.library.widgit.SpacesItemDecoration;
import com.obnolio.R;
import com.obnolio.base.AppConstant;
import com.obnolio.base.BaseActivity;
import com.obnolio.bean.ImgQrResultBean;
import com.obnolio.message.MessageEvent;
import com.obnolio.utils.AppCacheUtils;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.LogUtils;
import com.obnolio.utils.recycleview.ItemTouchCallBack;
import com.obnolio.view.CustomDialog;

import java.util.ArrayList;
import java.util.Collections;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UploadImgEditListActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.default_right_image)
    ImageView mDefaultRightImage;

    /**
     * onCreate replaces this with the cached list itself, so moves and removals here also change
     * AppCacheUtils.mImgList. The adapter reads this field on every bind and count.
     */
    private ArrayList<String> imgList = new ArrayList();
    /**
     * Marked paths. Each path is held at most once, because a tap adds a path only when it is
     * absent and removes it otherwise.
     */
    private ArrayList<String> imgDeleteList = new ArrayList<String>();

    private ImagePicAdapter imgAdapter = null;
    private final int mPosition = 0;
    private final Handler mHandler;

    public UploadImgEditListActivity() {
        mHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));
        setContentView(R.layout.activity_upload_img_edit_list);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setTitleName("details_editor");
        backActivity();
        // initView has to run before the loop below, because the final notifyDataSetChanged uses
        // the adapter it creates.
        initView();

        // 获取所有图片集合
        imgList = AppCacheUtils.mImgList;
        // The result list is rebuilt from scratch in path order: three paths give three beans at
        // indexes 0 to 2. onMove, onSwiped and the delete loop all rely on this index pairing.
        AppCacheUtils.mImgQrResultList = new ArrayList<>();
        for (int i = 0; i < imgList.size(); i++) {
            // 获取到的图片地址
            String img = imgList.get(i);
            // 添加到结果集
            AppCacheUtils.mImgQrResultList.add(new ImgQrResultBean(img));
        }
        // 最后通知刷新数据
        imgAdapter.notifyDataSetChanged();
    }

    /**
     * Runs on the main thread whatever thread posted the event. Only the network-failure type
     * opens a dialog; every other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        switch (event.messageType) {
            case SHOW_LD_NET_FAIL_DIALOG:
                showNetworkConfigDialog();
                break;
            default:
                break;
        }
    }

    private void initView() {
        setRightImage(R.mipmap.rsd_qr_delete);
        mDefaultRightImage.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.white)));

        imgAdapter = new ImagePicAdapter();
        // The callback hands finished drag and swipe gestures to the adapter as onMove and
        // onSwiped calls.
        ItemTouchCallBack itemTouchCallBack = new ItemTouchCallBack();
        itemTouchCallBack.setOnItemTouchListener(imgAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemTouchCallBack);

        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.addItemDecoration(new SpacesItemDecoration(10));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // 固定大小
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(imgAdapter);
        itemTouchHelper.attachToRecyclerView(recyclerView);
        // onMove only calls notifyItemMoved, which does not rebind cells, so a cell dragged from
        // position 0 to 2 would still show the label 1. Refreshing everything when the finger
        // lifts redraws every number. Returning false lets the RecyclerView still handle the
        // touch.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    imgAdapter.notifyDataSetChanged();
                }
                return false;
            }
        });
    }

    /**
     * Does nothing while no cell is marked. Otherwise it asks for confirmation in a dialog that
     * only its buttons can close.
     */
    @OnClick(R.id.default_right_image)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.default_right_image && CollectionUtils.isNotEmpty(imgDeleteList)) {
            new CustomDialog(mContext).builder().setTitleText("")
                    .setMsg1Text(LanguageUtils.getStringFromCache("Please_make_sure"), true)
                    .setPositiveButton(LanguageUtils.getStringFromCache("delete")
                            , (dialog, v12) -> {dialog.dismiss();
                        // Every occurrence of each marked path is dropped along with its paired
                        // result entry. If no image is left the screen closes instead of showing an empty grid.
                        for (int i = imgList.size() - 1; i >= 0; i--) {
                            if (imgDeleteList.contains(imgList.get(i))) {
                                imgList.remove(i);
                                AppCacheUtils.mImgQrResultList.remove(i);
                            }
                        }
                        // The marks are reset because every marked path has just left the grid.
                        imgDeleteList = new ArrayList<>();
                        if (CollectionUtils.isEmpty(imgList)) {
                            finish();
                            return;
                        }
                        imgAdapter.notifyDataSetChanged();
                    }).setNegativeButton(LanguageUtils.getStringFromCache("mine_alert_cancel")
                            , (dialog, v1) -> dialog.dismiss()).setCancelable(false).setCanceledOnTouchOutside(false).show();
        }
    }
    /**
     * Unregistering here as well as in onDestroy stops event delivery as soon as the screen starts
     * closing, not only once it is destroyed.
     */
    @Override
    public void finish() {
        super.finish();
        this.onRelease();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.onRelease();
    }

    private void onRelease() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reads imgList and imgDeleteList straight from the enclosing activity, and also acts as the
     * gesture listener for ItemTouchCallBack.
     */
    class ImagePicAdapter extends RecyclerView.Adapter<ImagePicAdapter.ImageHolder> implements View.OnClickListener, ItemTouchCallBack.OnItemTouchListener {
        private ImageView[] imageViews;

        @Override
        public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ImageHolder(LayoutInflater.from(mContext).inflate(R.layout.item_upload_img_edit, parent, false));
        }

        @Override
        public void onBindViewHolder(final ImageHolder holder, final int position) {
            if (imageViews == null) {
                imageViews = new ImageView[imgList.size()];
            }
            // A cell is identified by its path string, so cells with equal paths share one mark:
            // tapping either one checks both after the refresh.
            final String item = imgList.get(position);
            String imgTmp = item;
            // 图片路径时追加 !160c160 尺寸参数
            if (imgTmp.indexOf("png/") != -1 || imgTmp.indexOf("jpg/") != -1 || imgTmp.indexOf("jpeg/") != -1) {
                // Only the address that gets loaded changes. item keeps the plain path, so marks
                // and deletion still compare against the entries in imgList.
                imgTmp = imgTmp + "!160c160";
            }
            AppConstant.showImageXY(mContext, imgTmp, holder.ivPhoto, R.mipmap.pic_icon);
            holder.cbCheck.setChecked(imgDeleteList.contains(item));
            // Labels show 1-based positions, so the first cell reads 1.
            holder.cbCheck.setText((position + 1) + "");
            // The listener is replaced on every bind and captures this bind's item, so a recycled
            // cell always toggles the path it currently shows.
            holder.mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (imgDeleteList.contains(item)) {
                        imgDeleteList.remove(item);
                    } else {
                        imgDeleteList.add(item);
                    }
                    holder.cbCheck.setChecked(imgDeleteList.contains(item));
                    // A full refresh is needed because other cells with the same path must update
                    // their checkboxes too.
                    imgAdapter.notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return imgList.size();
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        /**
         * Moves one item by swapping it with its neighbour one step at a time. A move from 1 to 3
         * swaps 1 with 2, then 2 with 3, so the item lands at 3 and the two items it passed each
         * shift back by one. Doing the same swaps on the result list keeps the two lists paired.
         */
        @Override
        public void onMove(int fromPosition, int toPosition) {
            if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(imgList, i, i + 1);
                    Collections.swap(AppCacheUtils.mImgQrResultList, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(imgList, i, i - 1);
                    Collections.swap(AppCacheUtils.mImgQrResultList, i, i - 1);
                }
            }
            notifyItemMoved(fromPosition, toPosition);
        }

        /**
         * Removes the swiped cell from both paired lists at once, with no confirmation;
         * imgDeleteList is left unchanged.
         */
        @Override
        public void onSwiped(int position) {
            LogUtils.i("drag", "onSwiped");
            imgList.remove(position);
            AppCacheUtils.mImgQrResultList.remove(position);
            notifyItemRemoved(position);
        }

        @Override
        public void onClick(View view) {
        }

        class ImageHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.iv_photo)
            ImageView ivPhoto;
            @BindView(R.id.cb_check)
            CheckBox cbCheck;
            @BindView(R.id.view)
            View mView;

            ImageHolder(View view) {
                super(view);
                // Fills the three fields through the ImageHolder binding class.
                ButterKnife.bind(this, view);
            }
        }
    }
}
