/*
 * Custom dislike dialog for an ad. It flattens the ad's nested dislike reasons into one list and
 * shows each reason as a centred text row in the layout's TTDislikeListView. On a tap it dismisses
 * itself and passes the chosen reason to the registered listener. The base class receives the
 * layout and list view id through getLayoutId and getTTDislikeListViewIds. A listener must be set
 * before a row is tapped for the choice to reach anyone.
 */
package com.bribeno.cartrading.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract;
import com.bytedance.sdk.openadsdk.dislike.TTDislikeListView;
import com.bribeno.cartrading.R;

import java.util.ArrayList;
import java.util.List;

public class DislikeDialog extends TTDislikeDialogAbstract {

    /**
     * Holds leaf reasons only; built once in the constructor and never null, since
     * collectFilterWords always returns a list.
     */
    final List<FilterWord> filterWords;

    /**
     * dislikeInfo must be non-null because its filter words are read immediately.
     */
    public DislikeDialog(@NonNull Context context, DislikeInfo dislikeInfo) {
        super(context);
        //平铺筛选项
        this.filterWords = collectFilterWords(dislikeInfo.getFilterWords());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TTDislikeListView mListView = findViewById(R.id.lv_dislike_custom);
        mListView.setAdapter(new FilterWordAdapter());
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Dismisses before notifying, so the dialog closes even when no listener is set.
                DislikeDialog.this.dismiss();
                if (listener != null) {
                    FilterWord filterWord = null;
                    try {
                        // If the cast throws, filterWord stays null and the listener receives
                        // null.
                        filterWord = (FilterWord) (parent.getAdapter().getItem(position));
                    } catch (Throwable e) {}
                    listener.onFilterWordSelected(filterWord);
                }
            }
        });
    }

    class FilterWordAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return filterWords == null ? 0 : filterWords.size();
        }

        @Override
        public Object getItem(int position) {
            return filterWords == null ? null : filterWords.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            FilterWord filterWord = (FilterWord) getItem(position);
            // Builds a new TextView on every call; convertView is not reused.
            TextView textView = new TextView(getContext());
            textView.setPadding(40, 40, 40, 40);
            textView.setTextColor(Color.BLACK);
            textView.setGravity(Gravity.CENTER);
            textView.setText(filterWord.getName());
            return textView;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dlg_dislike_custom;
    }

    @Override
    public int[] getTTDislikeListViewIds() {
        return new int[]{R.id.lv_dislike_custom};
    }

    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        return null;
    }



    /**
     * Interface for listening to dislike events
     */
    public interface DislikeDialogFilterListener {
        void onFilterWordSelected(FilterWord filterWord);
    }

    /**
     * Null until setDislikeFilterListener is called; until then a tap only dismisses the dialog.
     */
    private DislikeDialogFilterListener listener;

    /**
     * This method allows you to set a listener for dislike events
     */
    public void setDislikeFilterListener(DislikeDialogFilterListener listener) {
        this.listener = listener;
    }
    
    /**
     * Flatten FilterWord, collect all FilterWord to a single list, if FilterWord has SecondOptions
     */
    private List<FilterWord> collectFilterWords(List<FilterWord> filterWords) {
        List<FilterWord> result = new ArrayList<>();
        if (filterWords != null) {
            for (FilterWord filterWord : filterWords) {
                if (filterWord.hasSecondOptions()) {
                    result.addAll(collectFilterWords(filterWord.getOptions()));
                } else {
                    result.add(filterWord);
                }
            }
        }
        return result;
    }
}
