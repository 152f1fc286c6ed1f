/*
 * Renders sign records as RecyclerView rows showing sign method, contract, signer name and type,
 * phone, ID card, status, time and a sex icon. Each bind gives the row's again and batch texts
 * fresh click listeners that forward the row to OnInstallClickListener and ItemClickListener,
 * which callers set through the two setters. Rows whose task code differs from the one given to
 * the constructor hide both actions, so only records of that task offer a re-sign.
 */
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

public final class SignRecordAdapter extends RecyclerView.Adapter {
    public Context context;
    OnInstallClickListener installListener;
    ItemClickListener itemListener;
    List<SignRecordBean> records;
    /**
     * Compared with each record's task code in onBindViewHolder; it must be non-null because
     * equals is called on it.
     */
    String taskCode;

    public SignRecordAdapter(Context context, List<SignRecordBean> records, String taskCode) {
        this.context = context;
        this.records = records;
        this.taskCode = taskCode;
    }

    public final void setInstallListener(OnInstallClickListener installListener) {
        this.installListener = installListener;
    }

    public final void setItemListener(ItemClickListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public final int getItemCount() {
        // A null list counts as empty, so the adapter may be created before records arrive.
        if (this.records == null) {
            return 0;
        }
        return this.records.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SignRecordHolder recordHolder = (SignRecordHolder) holder;
        SignRecordBean bean = records.get(position);
        recordHolder.signView.setText(bean.getSignMethodName());
        recordHolder.contractView.setText(bean.getTempName());

        // A missing name becomes empty but the type is still shown in brackets; for example, an
        // empty name with user type name "Guarantor" gives "(Guarantor)".
        String name = (TextUtils.isEmpty(bean.getName()) ? "" : bean.getName()) + "(" + bean.getUserTypeName() + ")";
        recordHolder.nameView.setText(name);
        // The phone line is hidden rather than left blank when there is no mobile, and its text is
        // reset because a reused holder may still carry another row's number.
        if (!TextUtils.isEmpty(bean.getMobile())) {
            recordHolder.phoneView.setText(bean.getMobile());
            recordHolder.phoneView.setVisibility(View.VISIBLE);
        } else {
            recordHolder.phoneView.setText("");
            recordHolder.phoneView.setVisibility(View.GONE);
        }
        // User types "5" and "6" show no ID card number, and the text is cleared so a recycled
        // holder does not show a previous row's value.
        if (("5".equals(bean.getUserType()) || "6".equals(bean.getUserType()))) {
            recordHolder.cardNoView.setText("");
        } else {
            recordHolder.cardNoView.setText(bean.getIdCard());
        }
        recordHolder.statusView.setText(bean.getStatusName());
        // Every visibility is set on each bind because recycled holders keep whatever the previous
        // row set.
        recordHolder.topLineView.setVisibility(View.VISIBLE);
        recordHolder.topLayout.setVisibility(View.VISIBLE);
        recordHolder.bottomLayout.setVisibility(View.VISIBLE);
        recordHolder.centralLineView.setVisibility(View.VISIBLE);
        recordHolder.arrowView.setVisibility(View.GONE);
        recordHolder.timeView.setText(Utils.getStrTime(bean.getUpdateTime()));
        // An even second-to-last digit of an 18-digit ID card number marks a woman
        if ((!TextUtils.isEmpty(bean.getIdCard())) && (18 == bean.getIdCard().length())
                && (0 == Integer.valueOf(
                bean.getIdCard().substring(bean.getIdCard().length() - 2, bean.getIdCard().length() - 1))
                .intValue() % 2)) {
            // Reached only for an 18-character number whose 17th character is an even digit, for
            // example one ending in "42"; any other length, or an empty number, falls through to
            // the man icon.
            recordHolder.sexView.setBackgroundResource(R.mipmap.icon_list_woman_btn);
        } else {
            recordHolder.sexView.setBackgroundResource(R.mipmap.icon_list_man_btn);
        }
        // Status "3" hides the again action; other statuses show it unless the task code check
        // below hides it.
        if ("3".equals(bean.getStatus())) {
            recordHolder.againView.setVisibility(View.INVISIBLE);
        } else {
            recordHolder.againView.setVisibility(View.VISIBLE);
        }
        // Batch is hidden on every row, so the task code check below only repeats this for
        // batchView.
        recordHolder.batchView.setVisibility(View.INVISIBLE);
        if (!this.taskCode.equals(bean.getTaskCode())) {
            recordHolder.againView.setVisibility(View.INVISIBLE);
            recordHolder.batchView.setVisibility(View.INVISIBLE);
        }
        // Listeners are replaced on each bind so that the captured position matches the row this
        // holder currently shows.
        recordHolder.againView.setOnClickListener(new InstallClickListener(this, recordHolder, position));
        recordHolder.batchView.setOnClickListener(new BatchClickListener(this, recordHolder, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ellezo_icbc_item_sign_record, parent, false);
        return new SignRecordHolder(view);
    }

    public interface OnInstallClickListener {
        void onInstallClick(View view, int index);
    }

    /**
     * Looks up every row view once at creation; againView and batchView are package-visible so the
     * click listeners in this package can reach againView.
     */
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

        public SignRecordHolder(View view) {
            super(view);
            this.signView = (TextView) view.findViewById(R.id.tv_sign);
            this.contractView = (TextView) view.findViewById(R.id.tv_contract);
            this.nameView = (TextView) view.findViewById(R.id.tv_name);
            this.phoneView = (TextView) view.findViewById(R.id.tv_phone);
            this.cardNoView = (TextView) view.findViewById(R.id.tv_cardno);
            this.statusView = (TextView) view.findViewById(R.id.tv_status);
            this.timeView = (TextView) view.findViewById(R.id.tv_time);
            this.againView = (TextView) view.findViewById(R.id.tv_again);
            this.batchView = (TextView) view.findViewById(R.id.tv_ellezo_batch);
            this.sexView = (ImageView) view.findViewById(R.id.iv_sex);
            this.topLineView = view.findViewById(R.id.view_top_lin);
            this.centralLineView = view.findViewById(R.id.central_line);
            this.topLayout = (LinearLayout) view.findViewById(R.id.lin_top);
            this.bottomLayout = (RelativeLayout) view.findViewById(R.id.rel_buttom);
            this.arrowView = (ImageView) view.findViewById(R.id.iv_persion_arrow);
        }
    }
}
