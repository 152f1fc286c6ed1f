/*
 * Shows contracts in a RecyclerView, each row holding a nested RecyclerView of signature records.
 * The first item is drawn as a header that counts the remaining contracts and hides its checkbox.
 * Each later item shows a checkbox whose state is read from its bean on bind and written back by
 * ContractCheckListener when the user taps it. The static SignListAdapter renders the nested rows
 * from each bean's sign list.
 */
package com.ellezo.sign.adapter;

import android.content.Context;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellezo.sign.R;
import com.ellezo.sign.entity.AgainSignBean;
import com.ellezo.sign.util.Utils;

import java.util.List;

public final class ContractAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Reassigned on every bind, so it points only at the nested adapter of the most recently bound
     * row.
     */
    SignListAdapter signListAdapter;

    List<AgainSignBean> contracts;

    public ContractAdapter(Context context, List<AgainSignBean> contracts) {
        this.context = context;
        this.contracts = contracts;
    }


    @Override
    public final int getItemCount() {
        // A null contract list counts as empty.
        return contracts == null ? 0 : contracts.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ContractViewHolder contractViewHolder = (ContractViewHolder) holder;
        final AgainSignBean bean = contracts.get(position);
        // Position 0 is a header whose count leaves itself out, so a list of 4 beans shows 3. The
        // header's own name and sign list are still bound below.
        if (position == 0) {
            contractViewHolder.totalText.setVisibility(View.VISIBLE);
            contractViewHolder.totalLine.setVisibility(View.VISIBLE);
            contractViewHolder.checkBox.setVisibility(View.GONE);
            contractViewHolder.boxLayout.setBackgroundColor(context.getResources().getColor(R.color.hrfaxwhite));
            contractViewHolder.viewLine.setBackgroundColor(context.getResources().getColor(R.color.hrfaxline_homepage2));
            int numInteger = contracts.size() - 1;
            contractViewHolder.totalText.setText(Html.fromHtml("<font color='#333333'>关联合同，共有</font>" +
                    "<font color='#CE000D''>" + numInteger + "</font><font color='#333333'>份</font>"));
        } else {
            contractViewHolder.totalText.setVisibility(View.GONE);
            contractViewHolder.totalLine.setVisibility(View.GONE);
            contractViewHolder.checkBox.setVisibility(View.VISIBLE);
            // Non-header rows get new wrap-content params with left, top, right and bottom margins
            // from Utils.dip2px of 10, 10, 10 and 4.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(Utils.dip2px(context, 10), Utils.dip2px(context, 10), Utils.dip2px(context, 10), Utils.dip2px(context, 4));
            contractViewHolder.boxLayout.setLayoutParams(params);
            // A recycled holder still carries the listener of the bean it showed before, so that
            // listener is removed before setChecked runs; otherwise setChecked would call it.
            contractViewHolder.checkBox.setOnCheckedChangeListener(null);
            contractViewHolder.checkBox.setChecked(bean.isCheck());
            // Box and divider colors follow the stored check state, matching what
            // ContractCheckListener sets on a tap.
            if (bean.isCheck()) {
                contractViewHolder.boxLayout.setBackgroundResource(R.drawable.ellezo_again_check_true_box);
                contractViewHolder.viewLine.setBackgroundColor(context.getResources().getColor(R.color.hrfaxselect_red));
            } else {
                contractViewHolder.boxLayout.setBackgroundResource(R.drawable.ellezo_again_check_false_box);
                contractViewHolder.viewLine.setBackgroundColor(context.getResources().getColor(R.color.hrfaxline_homepage2));
            }
        }
        contractViewHolder.contractName.setText(bean.getTempName());
        // A new layout manager and nested adapter are made on every bind, so the nested list
        // always shows this bean's current sign list.
        contractViewHolder.signRecycler.setLayoutManager(new LinearLayoutManager(context));
        signListAdapter = new SignListAdapter(context, bean.getSignList());
        contractViewHolder.signRecycler.setAdapter(signListAdapter);


        //合同选中监听回调
        contractViewHolder.checkBox.setOnCheckedChangeListener(new ContractCheckListener(this, bean, contractViewHolder));

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself; the parent is passed so
        // layout params from the XML are applied.
        View convertView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ellezo_icbc_item_again, parent, false);

        return new ContractViewHolder(convertView);
    }

    /**
     * Caches the views of one contract row so binding does not search the view hierarchy again.
     */
    public static final class ContractViewHolder extends RecyclerView.ViewHolder {
        RecyclerView signRecycler;
        public TextView contractName;
        AppCompatCheckBox checkBox;
        View totalLine;
        View viewLine;
        TextView totalText;
        LinearLayout boxLayout;

        public ContractViewHolder(View itemView) {
            super(itemView);
            contractName = (TextView) itemView.findViewById(R.id.tv_contract);
            signRecycler = (RecyclerView) itemView.findViewById(R.id.recycler_view);
            checkBox = (AppCompatCheckBox) itemView.findViewById(R.id.cb_contract);
            totalLine = itemView.findViewById(R.id.total_line);
            viewLine = itemView.findViewById(R.id.view_line);
            totalText = (TextView) itemView.findViewById(R.id.tv_total);
            boxLayout = (LinearLayout) itemView.findViewById(R.id.lin_ellezo_box);

        }
    }

    /**
     * Binds one nested row per signature record, showing user type, status and the sign time
     * passed through Utils.getStrTime.
     */
    public static final class SignListAdapter extends RecyclerView.Adapter {
        Context context;


        public interface SignItemClickListener {
        }

        public SignListAdapter.SignItemClickListener listener;
        private List<AgainSignBean.SignListBean> signs;


        public SignListAdapter(Context context, List<AgainSignBean.SignListBean> signs) {
            this.signs = signs;
            this.context = context;

        }

        @Override
        public final int getItemCount() {
            // A null sign list counts as empty.
            return signs == null ? 0 : signs.size();
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            SignItemViewHolder signListViewHolder = (SignItemViewHolder) holder;
            AgainSignBean.SignListBean bean = signs.get(position);
            signListViewHolder.userTypeText.setText(bean.getUserTypeName());
            signListViewHolder.statusText.setText(bean.getStatusName());

            signListViewHolder.signTimeText.setText(Utils.getStrTime(bean.getSignTime()));
        }

        public final class SignItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            public TextView userTypeText;
            public TextView statusText;
            public TextView signTimeText;

            public SignItemViewHolder(View itemView) {
                super(itemView);
                userTypeText = (TextView) itemView.findViewById(R.id.tv_userTypeName);
                statusText = (TextView) itemView.findViewById(R.id.tv_statusName);
                signTimeText = (TextView) itemView.findViewById(R.id.tv_signTime);

                // The whole row view is the click target.
                itemView.setOnClickListener(this);
            }

            @Override
            public final void onClick(View v) {
                if (listener != null) {
                    getLayoutPosition();
                }
            }

        }


        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View convertView = inflater.inflate(R.layout.ellezo_icbc_item_child, parent, false);
            return new SignItemViewHolder(convertView);
        }
    }
}
