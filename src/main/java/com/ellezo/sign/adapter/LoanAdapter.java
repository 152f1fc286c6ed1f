/*
 * Shows LoanBean entries as RecyclerView rows of name, value and unit text. onCreateViewHolder
 * inflates one row layout, and LoanHolder looks up its three TextViews once, so onBindViewHolder
 * only copies a bean's fields into them.
 */
package com.ellezo.sign.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellezo.sign.R;
import com.ellezo.sign.entity.LoanBean;

import java.util.List;

public final class LoanAdapter extends RecyclerView.Adapter {
    public Context context;
    List<LoanBean> loans;

    public LoanAdapter(Context context, List<LoanBean> loans) {
        this.context = context;
        this.loans = loans;
    }

    @Override
    public final int getItemCount() {
        // A null list counts as empty, so the adapter can be built before data arrives; binding
        // still reads the list, so it must be non-null whenever the count is above zero.
        if (this.loans == null) {
            return 0;
        }
        return this.loans.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LoanHolder loanHolder = (LoanHolder) holder;
        LoanBean bean = loans.get(position);
        loanHolder.nameView.setText(bean.getName());
        loanHolder.valueView.setText(bean.getValue());
        loanHolder.unitView.setText(bean.getUnit());

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ellezo_icbc_item_loan_look, parent, false);
        return new LoanHolder(view);
    }

    public final static class LoanHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView unitView;
        public TextView valueView;

        public LoanHolder(View view) {
            super(view);
            this.valueView = (TextView) view.findViewById(R.id.tv_value);
            this.unitView = (TextView) view.findViewById(R.id.tv_unit);
            this.nameView = (TextView) view.findViewById(R.id.tv_name);
        }
    }
}
