package com.drarono.ycysj.app.utils.search;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarono.ycysj.app.utils.search.searchbox.custom.IOnSearchClickListener;

/**
 * 搜索框：输入关键字后点"搜索"或键盘搜索键，把关键字交给监听并关闭
 */
public class SearchFragment extends DialogFragment {
    private IOnSearchClickListener iOnSearchClickListener;

    public static SearchFragment newInstance() {
        return new SearchFragment();
    }

    public void setOnSearchClickListener(IOnSearchClickListener listener) {
        this.iOnSearchClickListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getContext());
        root.setGravity(Gravity.CENTER_VERTICAL);
        EditText etSearch = new EditText(getContext());
        etSearch.setHint("请输入关键字");
        etSearch.setSingleLine(true);
        etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        TextView tvSearch = new TextView(getContext());
        tvSearch.setText("搜索");
        tvSearch.setPadding(24, 24, 24, 24);
        root.addView(etSearch, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(tvSearch);
        tvSearch.setOnClickListener(v -> search(etSearch.getText().toString().trim()));
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(etSearch.getText().toString().trim());
                return true;
            }
            return false;
        });
        return root;
    }

    private void search(String keyword) {
        if (iOnSearchClickListener != null) {
            iOnSearchClickListener.OnSearchClick(keyword);
        }
        dismiss();
    }
}
