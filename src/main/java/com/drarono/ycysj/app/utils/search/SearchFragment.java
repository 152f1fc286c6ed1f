/*
 * Shows a search dialog: the back arrow dismisses it, and the search label or the keyboard's
 * search or Enter key runs search(). That method trims the keyword and ignores blank input.
 * Otherwise it hands the keyword to the listener set through setOnSearchClickListener, then
 * dismisses.
 */
package com.drarono.ycysj.app.utils.search;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.drarono.ycysj.R;
import com.drarono.ycysj.app.utils.search.searchbox.custom.IOnSearchClickListener;

/**
 * 全屏搜索框：输入关键字，点搜索（或键盘的搜索键）把关键字交给监听后关闭。
 */
public class SearchFragment extends DialogFragment {

    private IOnSearchClickListener iOnSearchClickListener;
    private EditText etSearchKeyword;

    public static SearchFragment newInstance() {
        return new SearchFragment();
    }

    public void setOnSearchClickListener(IOnSearchClickListener iOnSearchClickListener) {
        this.iOnSearchClickListener = iOnSearchClickListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, which is why it is called in onCreate.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Light_NoTitleBar);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_search, container, false);
        etSearchKeyword = view.findViewById(R.id.et_search_keyword);
        view.findViewById(R.id.iv_search_back).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.tv_search).setOnClickListener(v -> search());
        etSearchKeyword.setOnEditorActionListener((v, actionId, event) -> {
            // IME actions usually arrive with a null event, so the null check guards the hardware
            // Enter path; returning true consumes the key.
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                search();
                return true;
            }
            return false;
        });
        return view;
    }

    private void search() {
        String keyword = etSearchKeyword.getText().toString().trim();
        // 没输入时不搜索
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        // The listener is optional; without one, a non-empty search still closes the dialog.
        if (iOnSearchClickListener != null) {
            iOnSearchClickListener.OnSearchClick(keyword);
        }
        dismiss();
    }
}
