package com.ellezo.sign.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ellezo.sign.R;
import com.ellezo.sign.entity.SignNameBean;

import java.util.List;

public final class SignNameAdapter extends RecyclerView.Adapter
{
  public Context context;
  TaskListAdapter taskAdapter;
  List<SignNameBean> signNames;
  SignActionListener listener;

  public SignNameAdapter(Context paramContext, List<SignNameBean> paramList, SignActionListener paramSignActionListener)
  {
    this.context = paramContext;
    this.signNames = paramList;
    this.listener = paramSignActionListener;
  }

  public final int getItemCount()
  {
    return this.signNames == null ? 0 : this.signNames.size();
  }

  public final void onBindViewHolder(RecyclerView.ViewHolder paramViewHolder, final int paramInt)
  {
    SignNameViewHolder localSignNameViewHolder = (SignNameViewHolder)paramViewHolder;
    SignNameBean localSignNameBean = this.signNames.get(paramInt);
    localSignNameViewHolder.contractText.setText(localSignNameBean.getTempName());
    localSignNameViewHolder.taskRecycler.setLayoutManager(new LinearLayoutManager(this.context));
    this.taskAdapter = new TaskListAdapter(this.context, localSignNameBean.getTaskList());
    localSignNameViewHolder.taskRecycler.setAdapter(this.taskAdapter);
    // Each bind gives the inner adapter a forwarder that holds this outer position, so a click
    // reports both the contract row and the task row.
    this.taskAdapter.listener = new TaskClickForwarder(this, paramInt);
  }

  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup paramViewGroup, int paramInt)
  {
    View localView = LayoutInflater.from(paramViewGroup.getContext()).inflate(R.layout.ellezo_icbc_item_enter, paramViewGroup, false);
    return new SignNameViewHolder(localView);
  }

  public static abstract interface SignActionListener
  {
    public abstract void getleteback(int paramInt1, int paramInt2, View paramView);
  }

  public static final class TaskListAdapter extends RecyclerView.Adapter
  {
    Context context;
    public TaskListAdapter.TaskClickListener listener;
    private List<SignNameBean.TaskList> tasks;

    public TaskListAdapter(Context paramContext, List<SignNameBean.TaskList> paramList)
    {
      this.tasks = paramList;
      this.context = paramContext;
    }

    public final int getItemCount()
    {
      return this.tasks == null ? 0 : this.tasks.size();
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder paramViewHolder, int paramInt)
    {
      TaskListAdapter.TaskViewHolder localTaskViewHolder = (TaskListAdapter.TaskViewHolder)paramViewHolder;
      SignNameBean.TaskList localTaskList = this.tasks.get(paramInt);
      localTaskViewHolder.signMethodText.setText(localTaskList.getSignMethodName());
      String str1 = localTaskList.getUserName();
      String str2 = localTaskList.getUserTypeName();
      // Empty parts become "", so the label never shows "null", e.g. "(担保人)".
      if (TextUtils.isEmpty(str1))
        str1 = "";
      if (TextUtils.isEmpty(str2))
        str2 = "";
      localTaskViewHolder.nameText.setText(str1 + "(" + str2 + ")");
      // With no mobile the text is cleared as well as hidden, so a recycled row does not keep an
      // old number.
      if (!TextUtils.isEmpty(localTaskList.getMobile()))
      {
        localTaskViewHolder.phoneText.setText(localTaskList.getMobile());
        localTaskViewHolder.phoneText.setVisibility(View.VISIBLE);
      }
      else
      {
        localTaskViewHolder.phoneText.setText("");
        localTaskViewHolder.phoneText.setVisibility(View.GONE);
      }
      localTaskViewHolder.cardNoText.setText(localTaskList.getIdCard());
      localTaskViewHolder.statusText.setText(localTaskList.getStatusName());
      // Status "1" hides the arrow; every other value, including null, shows it.
      if ("1".equals(localTaskList.getStatus()))
        localTaskViewHolder.arrowIcon.setVisibility(View.GONE);
      else
        localTaskViewHolder.arrowIcon.setVisibility(View.VISIBLE);
      if (!TextUtils.isEmpty(localTaskList.getKeepTime()))
      {
        localTaskViewHolder.keepTimeText.setText(localTaskList.getKeepTime());
        localTaskViewHolder.keepTimeText.setVisibility(View.VISIBLE);
        localTaskViewHolder.keepNameText.setVisibility(View.VISIBLE);
      }
      else
      {
        localTaskViewHolder.keepTimeText.setVisibility(View.GONE);
        localTaskViewHolder.keepNameText.setVisibility(View.GONE);
      }
      // the second-to-last digit of an 18-digit id card number is even for women
      if (!TextUtils.isEmpty(localTaskList.getIdCard()) && (localTaskList.getIdCard().length() == 18) && (Integer.valueOf(localTaskList.getIdCard().substring(-2 + localTaskList.getIdCard().length(), -1 + localTaskList.getIdCard().length())).intValue() % 2 == 0))
        localTaskViewHolder.sexIcon.setImageResource(R.mipmap.icon_list_woman_btn);
      else
        localTaskViewHolder.sexIcon.setImageResource(R.mipmap.icon_list_man_btn);
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup paramViewGroup, int paramInt)
    {
      LayoutInflater localLayoutInflater = LayoutInflater.from(paramViewGroup.getContext());
      View localView = localLayoutInflater.inflate(R.layout.ellezo_icbc_item_sign_record, paramViewGroup, false);
      return new TaskViewHolder(localView);
    }

    public final class TaskViewHolder extends RecyclerView.ViewHolder
      implements View.OnClickListener
    {
      public TextView signMethodText;
      public TextView contractText;
      public TextView nameText;
      public TextView phoneText;
      public TextView cardNoText;
      public TextView statusText;
      public TextView timeText;
      TextView againText;
      TextView keepTimeText;
      TextView keepNameText;
      ImageView sexIcon;
      ImageView arrowIcon;

      public TaskViewHolder(View localView)
      {
        super(localView);
        this.signMethodText = ((TextView)localView.findViewById(R.id.tv_sign));
        this.contractText = ((TextView)localView.findViewById(R.id.tv_contract));
        this.nameText = ((TextView)localView.findViewById(R.id.tv_name));
        this.phoneText = ((TextView)localView.findViewById(R.id.tv_phone));
        this.cardNoText = ((TextView)localView.findViewById(R.id.tv_cardno));
        this.statusText = ((TextView)localView.findViewById(R.id.tv_status));
        this.timeText = ((TextView)localView.findViewById(R.id.tv_time));
        this.againText = ((TextView)localView.findViewById(R.id.tv_again));
        this.keepTimeText = ((TextView)localView.findViewById(R.id.tv_keeptime));
        this.keepNameText = ((TextView)localView.findViewById(R.id.tv_keep_name));
        this.sexIcon = ((ImageView)localView.findViewById(R.id.iv_sex));
        this.arrowIcon = ((ImageView)localView.findViewById(R.id.iv_persion_arrow));
        localView.setOnClickListener(this);
      }

      public final void onClick(View paramView)
      {
        // The click reports the layout position, which can differ from the adapter position while
        // changes are pending.
        if (TaskListAdapter.this.listener != null)
          TaskListAdapter.this.listener.onItemClick(paramView, getLayoutPosition());
      }
    }

    public static abstract interface TaskClickListener
    {
      public abstract void onItemClick(View paramView, int paramInt);
    }
  }

  public static final class SignNameViewHolder extends RecyclerView.ViewHolder
  {
    public TextView contractText;
    RecyclerView taskRecycler;

    public SignNameViewHolder(View paramView)
    {
      super(paramView);
      this.contractText = ((TextView)paramView.findViewById(R.id.tv_contract));
      this.taskRecycler = ((RecyclerView)paramView.findViewById(R.id.recycler_view));
    }
  }
}
