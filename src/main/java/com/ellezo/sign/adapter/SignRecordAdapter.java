package com.ellezo.sign.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ellezo.sign.R;
import com.ellezo.sign.callback.ItemClickListener;
import com.ellezo.sign.entity.SignRecordBean;
import com.ellezo.sign.util.Utils;

import java.util.List;

/**
 * Lists sign records; the again and batch buttons are only meaningful for rows belonging to
 * taskCode.
 */
public final class SignRecordAdapter extends RecyclerView.Adapter {
    public Context context;
    OnInstallClickListener installListener;
    ItemClickListener itemListener;
    List<SignRecordBean> records;
    String taskCode;

    public SignRecordAdapter(Context context, List<SignRecordBean> paramList, String paramString) {
        this.context = context;
        this.records = paramList;
        this.taskCode = paramString;
    }

    /**
     * Must be set before any again button is clicked, because InstallClickListener calls it
     * without a null check.
     */
    public final void setInstallListener(OnInstallClickListener paramOnInstallClickListener) {
        this.installListener = paramOnInstallClickListener;
    }

    /**
     * Must be set before any batch button is clicked, because BatchClickListener calls it without
     * a null check.
     */
    public final void setItemListener(ItemClickListener itemListener2) {
        this.itemListener = itemListener2;
    }

    @Override
    public final int getItemCount() {
        // A null list shows as empty instead of failing.
        if (this.records == null) {
            return 0;
        }
        return this.records.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder paramViewHolder, int paramInt) {
        SignRecordHolder localHolder = (SignRecordHolder) paramViewHolder;
        SignRecordBean bean = records.get(paramInt);
        localHolder.signView.setText(bean.getSignMethodName());
        localHolder.contractView.setText(bean.getTempName());

        // An empty name still shows the bracketed user type, for example "(type)".
        String name = (TextUtils.isEmpty(bean.getName()) ? "" : bean.getName()) + "(" + bean.getUserTypeName() + ")";
        localHolder.nameView.setText(name);
        if (!TextUtils.isEmpty(bean.getMobile())) {
            localHolder.phoneView.setText(bean.getMobile());
            localHolder.phoneView.setVisibility(View.VISIBLE);
        } else {
            localHolder.phoneView.setText("");
            localHolder.phoneView.setVisibility(View.GONE);
        }
        // For user types "5" and "6" the card number is never shown.
        if (("5".equals(bean.getUserType()) || "6".equals(bean.getUserType()))) {
            localHolder.cardNoView.setText("");
        } else {
            localHolder.cardNoView.setText(bean.getIdCard());
        }
        localHolder.statusView.setText(bean.getStatusName());
        // Rows are recycled, so every visibility is set again on each bind to clear state left by
        // an earlier row.
        localHolder.topLineView.setVisibility(View.VISIBLE);
        localHolder.topLayout.setVisibility(View.VISIBLE);
        localHolder.bottomLayout.setVisibility(View.VISIBLE);
        localHolder.centralLineView.setVisibility(View.VISIBLE);
        localHolder.arrowView.setVisibility(View.GONE);
        localHolder.timeView.setText(Utils.getStrTime(bean.getUpdateTime()));
        // An even second-to-last digit of an 18-digit ID card number marks a woman
        if ((!TextUtils.isEmpty(bean.getIdCard())) && (18 == bean.getIdCard().length())
                && (0 == Integer.valueOf(
                bean.getIdCard().substring(bean.getIdCard().length() - 2, bean.getIdCard().length() - 1))
                .intValue() % 2)) {
            localHolder.sexView.setBackgroundResource(R.mipmap.icon_list_woman_btn);
        } else {
            localHolder.sexView.setBackgroundResource(R.mipmap.icon_list_man_btn);
        }
        // Status "3" hides the again button.
        if ("3".equals(bean.getStatus())) {
            localHolder.againView.setVisibility(View.INVISIBLE);
        } else {
            localHolder.againView.setVisibility(View.VISIBLE);
        }
        // The batch button is always hidden here; the check below repeats this.
        localHolder.batchView.setVisibility(View.INVISIBLE);
        // Throws if taskCode is null; rows from another task never offer again.
        if (!this.taskCode.equals(bean.getTaskCode())) {
            localHolder.againView.setVisibility(View.INVISIBLE);
            localHolder.batchView.setVisibility(View.INVISIBLE);
        }
        // The listeners capture this bind's position, so they must be reattached on every bind.
        localHolder.againView.setOnClickListener(new InstallClickListener(this, localHolder, paramInt));
        localHolder.batchView.setOnClickListener(new BatchClickListener(this, localHolder, paramInt));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup paramViewGroup, int paramInt) {
        View localObject = LayoutInflater.from(paramViewGroup.getContext())
                .inflate(R.layout.ellezo_icbc_item_sign_record, paramViewGroup, false);
        return new SignRecordHolder(localObject);
    }

    public interface OnInstallClickListener {
        void onInstallClick(View view, int index);
    }

    public final static class SignRecordHolder extends RecyclerView.ViewHolder {
        public TextView signView;
        public TextView contractView;
        public TextView nameView;
        public TextView phoneView;
        public TextView cardNoView;
        public TextView statusView;
        public TextView timeView;
        TextView againView;
        TextView batchView;
        ImageView sexView;
        View topLineView;
        View centralLineView;
        LinearLayout topLayout;
        RelativeLayout bottomLayout;
        ImageView arrowView;

        public SignRecordHolder(View paramView) {
            super(paramView);
            this.signView = (TextView) paramView.findViewById(R.id.tv_sign);
            this.contractView = (TextView) paramView.findViewById(R.id.tv_contract);
            this.nameView = (TextView) paramView.findViewById(R.id.tv_name);
            this.phoneView = (TextView) paramView.findViewById(R.id.tv_phone);
            this.cardNoView = (TextView) paramView.findViewById(R.id.tv_cardno);
            this.statusView = (TextView) paramView.findViewById(R.id.tv_status);
            this.timeView = (TextView) paramView.findViewById(R.id.tv_time);
            this.againView = (TextView) paramView.findViewById(R.id.tv_again);
            this.batchView = (TextView) paramView.findViewById(R.id.tv_ellezo_batch);
            this.sexView = (ImageView) paramView.findViewById(R.id.iv_sex);
            this.topLineView = paramView.findViewById(R.id.view_top_lin);
            this.centralLineView = paramView.findViewById(R.id.central_line);
            this.topLayout = (LinearLayout) paramView.findViewById(R.id.lin_top);
            this.bottomLayout = (RelativeLayout) paramView.findViewById(R.id.rel_buttom);
            this.arrowView = (ImageView) paramView.findViewById(R.id.iv_persion_arrow);
        }
    }
}
