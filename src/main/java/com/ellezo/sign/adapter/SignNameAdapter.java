/*
 * Lists sign tasks grouped by contract: each outer row shows a template name and a nested
 * RecyclerView of task rows. A task row tap goes from TaskViewHolder to the nested adapter's
 * TaskClickListener, which is a TaskClickForwarder that adds the outer row index. It then reaches
 * the SignActionListener given to the constructor, which receives both indexes and the view. Task
 * rows show the sign method, the name with its type, an optional phone number and keep time, the
 * status, and an icon chosen from the ID card number.
 */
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
  /**
   * Replaced on each bind, so it refers only to the last nested adapter created.
   */
  TaskListAdapter taskAdapter;
  List<SignNameBean> signNames;
  SignActionListener listener;

  public SignNameAdapter(Context context, List<SignNameBean> signNames, SignActionListener listener)
  {
    this.context = context;
    this.signNames = signNames;
    this.listener = listener;
  }

  public final int getItemCount()
  {
    return this.signNames == null ? 0 : this.signNames.size();
  }

  public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position)
  {
    SignNameViewHolder signNameHolder = (SignNameViewHolder)holder;
    SignNameBean signName = this.signNames.get(position);
    signNameHolder.contractText.setText(signName.getTempName());
    signNameHolder.taskRecycler.setLayoutManager(new LinearLayoutManager(this.context));
    // A new nested adapter and forwarder are made on each bind. The forwarder keeps the position
    // from that bind, so the outer index it reports is the one from the latest bind of this row.
    this.taskAdapter = new TaskListAdapter(this.context, signName.getTaskList());
    signNameHolder.taskRecycler.setAdapter(this.taskAdapter);
    this.taskAdapter.listener = new TaskClickForwarder(this, position);
  }

  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ellezo_icbc_item_enter, parent, false);
    return new SignNameViewHolder(view);
  }

  /**
   * Receives the outer contract index, the task index within that contract, and the tapped view.
   */
  public static abstract interface SignActionListener
  {
    public abstract void getleteback(int signPosition, int taskPosition, View view);
  }

  public static final class TaskListAdapter extends RecyclerView.Adapter
  {
    Context context;
    public TaskListAdapter.TaskClickListener listener;
    private List<SignNameBean.TaskList> tasks;

    public TaskListAdapter(Context context, List<SignNameBean.TaskList> tasks)
    {
      this.tasks = tasks;
      this.context = context;
    }

    public final int getItemCount()
    {
      return this.tasks == null ? 0 : this.tasks.size();
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
      TaskListAdapter.TaskViewHolder taskHolder = (TaskListAdapter.TaskViewHolder)holder;
      SignNameBean.TaskList task = this.tasks.get(position);
      taskHolder.signMethodText.setText(task.getSignMethodName());
      String userName = task.getUserName();
      String userTypeName = task.getUserTypeName();
      // Null or empty parts become empty text so the label never reads "null"; a name "A" with no
      // type shows "A()".
      if (TextUtils.isEmpty(userName))
        userName = "";
      if (TextUtils.isEmpty(userTypeName))
        userTypeName = "";
      taskHolder.nameText.setText(userName + "(" + userTypeName + ")");
      // The phone text is cleared and hidden when there is none, so a recycled row does not keep
      // another task's number.
      if (!TextUtils.isEmpty(task.getMobile()))
      {
        taskHolder.phoneText.setText(task.getMobile());
        taskHolder.phoneText.setVisibility(View.VISIBLE);
      }
      else
      {
        taskHolder.phoneText.setText("");
        taskHolder.phoneText.setVisibility(View.GONE);
      }
      taskHolder.cardNoText.setText(task.getIdCard());
      taskHolder.statusText.setText(task.getStatusName());
      // Status "1" hides the arrow. Calling equals on the literal "1" also handles a null status,
      // which shows the arrow.
      if ("1".equals(task.getStatus()))
        taskHolder.arrowIcon.setVisibility(View.GONE);
      else
        taskHolder.arrowIcon.setVisibility(View.VISIBLE);
      // The keep time and its label are shown or hidden together.
      if (!TextUtils.isEmpty(task.getKeepTime()))
      {
        taskHolder.keepTimeText.setText(task.getKeepTime());
        taskHolder.keepTimeText.setVisibility(View.VISIBLE);
        taskHolder.keepNameText.setVisibility(View.VISIBLE);
      }
      else
      {
        taskHolder.keepTimeText.setVisibility(View.GONE);
        taskHolder.keepNameText.setVisibility(View.GONE);
      }
      // the second-to-last digit of an 18-digit id card number is even for women
      if (!TextUtils.isEmpty(task.getIdCard()) && (task.getIdCard().length() == 18) && (Integer.valueOf(task.getIdCard().substring(-2 + task.getIdCard().length(), -1 + task.getIdCard().length())).intValue() % 2 == 0))
        taskHolder.sexIcon.setImageResource(R.mipmap.icon_list_woman_btn);
      else
        taskHolder.sexIcon.setImageResource(R.mipmap.icon_list_man_btn);
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      View view = inflater.inflate(R.layout.ellezo_icbc_item_sign_record, parent, false);
      return new TaskViewHolder(view);
    }

    /**
     * Holds one task row's views and makes the whole row clickable.
     */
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

      public TaskViewHolder(View view)
      {
        super(view);
        this.signMethodText = ((TextView)view.findViewById(R.id.tv_sign));
        this.contractText = ((TextView)view.findViewById(R.id.tv_contract));
        this.nameText = ((TextView)view.findViewById(R.id.tv_name));
        this.phoneText = ((TextView)view.findViewById(R.id.tv_phone));
        this.cardNoText = ((TextView)view.findViewById(R.id.tv_cardno));
        this.statusText = ((TextView)view.findViewById(R.id.tv_status));
        this.timeText = ((TextView)view.findViewById(R.id.tv_time));
        this.againText = ((TextView)view.findViewById(R.id.tv_again));
        this.keepTimeText = ((TextView)view.findViewById(R.id.tv_keeptime));
        this.keepNameText = ((TextView)view.findViewById(R.id.tv_keep_name));
        this.sexIcon = ((ImageView)view.findViewById(R.id.iv_sex));
        this.arrowIcon = ((ImageView)view.findViewById(R.id.iv_persion_arrow));
        view.setOnClickListener(this);
      }

      public final void onClick(View view)
      {
        // getLayoutPosition gives the row's current index in the nested list, and the forwarder
        // pairs it with the outer index.
        if (TaskListAdapter.this.listener != null)
          TaskListAdapter.this.listener.onItemClick(view, getLayoutPosition());
      }
    }

    /**
     * Callback for a task row tap, given the view and that row's index in the nested list.
     */
    public static abstract interface TaskClickListener
    {
      public abstract void onItemClick(View view, int position);
    }
  }

  /**
   * Holds an outer row's template name and the nested RecyclerView its tasks are bound into.
   */
  public static final class SignNameViewHolder extends RecyclerView.ViewHolder
  {
    public TextView contractText;
    RecyclerView taskRecycler;

    public SignNameViewHolder(View view)
    {
      super(view);
      this.contractText = ((TextView)view.findViewById(R.id.tv_contract));
      this.taskRecycler = ((RecyclerView)view.findViewById(R.id.recycler_view));
    }
  }
}
