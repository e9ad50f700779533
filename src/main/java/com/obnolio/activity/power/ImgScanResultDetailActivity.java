/*
 * Shows one scanned photo's result: the photo, a seat grid of 13 columns by 9 rows colored by each
 * cell's code, and a list of error entries whose serial can be rescanned with the camera. initView
 * picks the result from a shared cache by the "index" extra, then fills the grid list and both
 * adapters. Tapping a list entry's scan icon records its position, asks for camera permission and
 * opens the capture screen; onActivityResult writes the scanned serial back into that entry and
 * refreshes both views. An EventBus subscription lets other code refresh the grid or show the
 * network dialog until release.
 */
package com.obnolio.activity.power;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.fuqianguoji.library.permission.LPermissionListener;
import com.fuqianguoji.library.util.ACache;
import com.fuqianguoji.library.util.StatusBarUtil;
import com.obnolio.R;
import com.obnolio.adapter.RsdQrDetailErrListAdapter;
import com.obnolio.base.BaseActivity;
import com.obnolio.bean.ImgQrResultBean;
import com.obnolio.bean.ImgQrResultNetBean;
import com.obnolio.bean.Regularbean;
import com.obnolio.message.MessageEvent;
import com.obnolio.utils.AppCacheUtils;
import com.obnolio.utils.LogUtils;
import com.obnolio.utils.StringUtilsDawn;
import com.obnolio.utils.Utils;
import com.zxing.activity.CaptureActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ImgScanResultDetailActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.iv_photo)
    ImageView mIvPhoto;
    @BindView(R.id.gridView)
    RecyclerView mGridView;
    @BindView(R.id.tv_fix_title)
    TextView mTvFixTitle;

    private ImgQrResultBean mImgQrResultBean;

    private RsdQrDetailErrListAdapter mAdapter;

    /**
     * One slot per grid cell in row-major order, 117 entries in all; null marks a header cell or a
     * seat with no code.
     */
    private List<ImgQrResultNetBean.CodesBean> mSeatList;

    private SeatAdapter mSeatAdapter;
    /**
     * Adapter position of the last tapped error entry. onActivityResult uses it to pick the entry
     * that receives the scanned serial, so it must be set before the capture screen opens.
     */
    private int mPosition;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));
        setContentView(R.layout.activity_img_scan_result_detail);
        ButterKnife.bind(this);
        // Pairs with onRelease, which unregisters when the activity finishes or is destroyed.
        EventBus.getDefault().register(this);
        setTitleName("a_19");
        backActivity();
        initView();
        initListener();
    }

    /**
     * Runs on the main thread because both branches touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        switch (messageEvent.messageType) {
            case REFRSH_RSD_QR_DETAIL_SEAT_LIST:
                mSeatAdapter.notifyDataSetChanged();
                break;
            case SHOW_LD_NET_FAIL_DIALOG:
                showNetworkConfigDialog(); //显示网络请求失败/连接失败的网络配置选择dialog
                break;
        }
    }


    private void initView() {
        setRightImage(R.mipmap.title_bar_save);

        // The "index" extra selects the entry in the shared result cache; a missing extra falls
        // back to the first entry.
        int index = getIntent().getIntExtra("index", 0);
        mImgQrResultBean = AppCacheUtils.mImgQrResultList.get(index);
        // When every code in the photo was read, the fix hint title is hidden.
        if (mImgQrResultBean.isSuccAllQr) {
            mTvFixTitle.setVisibility(View.GONE);
        }
        Bitmap temBm = BitmapFactory.decodeFile(mImgQrResultBean.path);
        int width = temBm.getWidth();
        int height = temBm.getHeight();
        LogUtils.e(TAG, width + " " + height);
        mIvPhoto.setScaleType(ImageView.ScaleType.FIT_XY);
        // Portrait photos are rotated 90 degrees counter-clockwise so the image is always shown
        // landscape; for example, a 3000x4000 photo becomes 4000x3000. The source bitmap is
        // recycled only after the rotated copy exists.
        if (width < height) {
            Matrix matrix = new Matrix();
            matrix.postRotate(-90);
            Bitmap rotaBitmap = Bitmap.createBitmap(temBm, 0, 0, temBm.getWidth(), temBm.getHeight(), matrix, true);
            temBm.recycle();
            mIvPhoto.setImageBitmap(rotaBitmap);
        } else {
            mIvPhoto.setImageBitmap(temBm);
        }

        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 1000);


        // Thirteen columns: column 0 holds row numbers and columns 1 to 12 hold seats.
        mGridView.setLayoutManager(new GridLayoutManager(ImgScanResultDetailActivity.this, 13));
        mGridView.setItemAnimator(new DefaultItemAnimator());
        mGridView.setHasFixedSize(true);
        mSeatList = new ArrayList<>();
        // 9 rows x 13 columns; row 0 and column 0 hold the axis labels
        for (int j = 0; j < 9; j++) {
            for (int i = 0; i < 13; i++) {
                if (i == 0 || j == 0) {
                    mSeatList.add(null);
                    continue;
                }
                // xYMap is keyed first by column i, then by row j. So the cell at row 2, column 5
                // lands at list index 2*13+5 = 31 and comes from xYMap.get(5).get(2).
                if (mImgQrResultBean.xYMap.containsKey(i) && mImgQrResultBean.xYMap.get(i).containsKey(j)) {
                    mSeatList.add(mImgQrResultBean.xYMap.get(i).get(j));
                } else {
                    mSeatList.add(null);
                }
            }
        }
        mSeatAdapter = new SeatAdapter();
        mGridView.setAdapter(mSeatAdapter);


        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new RsdQrDetailErrListAdapter();
        mAdapter.addData(mImgQrResultBean.errList);
        // Only the scan icon is handled. The tapped row is saved in mPosition before the
        // permission request, because the scan result arrives later in onActivityResult.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mPosition = position;
            switch (view.getId()) {
                case R.id.iv_scan:
                    // Request code 1 marks this camera request, and both callbacks check it so
                    // they ignore other requests.
                    doPermissions(1, new String[]{Manifest.permission.CAMERA}, new LPermissionListener() {
                        @Override
                        public void onSucceed(int requestCode) {
                            if (requestCode == 1) {
                                Intent intent = new Intent(mContext, CaptureActivity.class);
                                // Request code 0 is matched in onActivityResult.
                                startActivityForResult(intent, 0);
                            }
                        }

                        @Override
                        public void onFailed(int requestCode) {
                            if (requestCode == 1) {
                                showToast("permission_refused");
                            }
                        }
                    });
                    break;
            }
        });
        mRecyclerView.setAdapter(mAdapter);

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled scans and empty codes leave the entry unchanged.
        if (resultCode == Activity.RESULT_OK) {
            String qrCode = data.getStringExtra("code_data");
            if (TextUtils.isEmpty(qrCode)) {
                return;
            }
            switch (requestCode) {
                case 0:
                    // Every "SN:" label is removed; for example, "SN:12345" is stored as "12345".
                    qrCode = qrCode.replace("SN:", "");
                    mImgQrResultBean.errList.get(mPosition).sn = qrCode;
                    mAdapter.notifyDataSetChanged();
                    // Both adapters are refreshed so the list and the grid redraw with the new
                    // serial.
                    mSeatAdapter.notifyDataSetChanged();
                    break;
            }

        }
    }


    /**
     * The title bar's save text and save image both accept the result and close the screen.
     */
    @OnClick({R.id.default_right_text, R.id.default_right_image})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.default_right_text:
            case R.id.default_right_image:
                setResult(Activity.RESULT_OK);
                finish();
                break;
        }
    }

    @Override
    public void finish() {
        // The EventBus registration is released both here and on destroy.
        super.finish();
        onRelease();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        onRelease();
    }

    private void onRelease() {
        // Stops event delivery to this closing activity.
        EventBus.getDefault().unregister(ImgScanResultDetailActivity.this);
    }

    private void initListener() {
    }

    /**
     * Draws the fixed 117-cell grid from mSeatList. Header cells show numbers, and seat cells are
     * colored by whether their serial matches the configured RSD pattern.
     */
    class SeatAdapter extends RecyclerView.Adapter<SeatAdapter.SeatHolder> {
        private ImageView[] imageViews;

        class SeatHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_line_num)
            TextView tv_line_num;
            @BindView(R.id.tv_center)
            TextView tv_center;
            @BindView(R.id.line_left)
            View mLineLeft;
            @BindView(R.id.line_top)
            View mLineTop;
            @BindView(R.id.line_right)
            View mLineRight;
            @BindView(R.id.line_bottom)
            View mLineBottom;

            SeatHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        /**
         * Cached pattern for seat serials; it stays empty until a bind loads it.
         */
        private String regexRsd = "";

        @Override
        public SeatHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new SeatHolder(LayoutInflater.from(mContext).inflate(R.layout.item_img_scan_result_detail_seat, parent, false));
        }

        @Override
        public void onBindViewHolder(SeatHolder holder, int position) {
            // The pattern is loaded lazily from the "Regular" cache entry, a JSON array of rules,
            // and the last rule with key "rsd_sn_regex" wins. If no rule is found, it stays empty
            // and the lookup repeats on the next bind.
            if (StringUtilsDawn.isEmptyOrNull(regexRsd)) {
                String regular = ACache.get(mContext).getAsString("Regular");
                List<Regularbean> lists = JSON.parseArray(regular, Regularbean.class);
                if (lists != null && lists.size() > 0) {
                    for (Regularbean list : lists) {
                        if (list.key.equals("rsd_sn_regex")) {
                            regexRsd = list.regex;
                        }
                    }
                }
            }
            ImgQrResultNetBean.CodesBean codesBean = mSeatList.get(position);
            // Both text views are hidden first, because holders are recycled and may still show a
            // previous cell's state.
            holder.tv_line_num.setVisibility(View.GONE);
            holder.tv_center.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            // Position 0 is the empty corner, and positions 1 to 12 form the column header, each
            // showing its own number.
            if (position == 0) {
            } else if (position <= 12) {
                holder.tv_line_num.setVisibility(View.VISIBLE);
                holder.tv_line_num.setText(position + "");
            } else {
                // The first cell of each later row shows the row number; for example, position 39
                // shows 3.
                if (position % 13 == 0) {
                    holder.tv_line_num.setVisibility(View.VISIBLE);
                    holder.tv_line_num.setText((position / 13) + "");
                } else {
                    // Gray means no code at this seat, green means a serial that matches regexRsd,
                    // and red means one that does not.
                    if (codesBean == null) {
                        holder.tv_center.setVisibility(View.VISIBLE);
                        holder.tv_center.setBackgroundResource(R.color.color_gray);
                    } else {
                        holder.tv_center.setVisibility(View.VISIBLE);
                        if (Utils.isRegular(codesBean.sn, regexRsd)) {
                            holder.tv_center.setBackgroundResource(R.color.Green);
                        } else {
                            holder.tv_center.setBackgroundResource(R.color.must_mark_red);
                        }
                    }
                }
            }
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        /**
         * Fixed at 9 rows times 13 columns = 117, the size of mSeatList built in initView.
         */
        @Override
        public int getItemCount() {
            return 117;
        }

    }

}
