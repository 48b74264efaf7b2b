// Stand-in for XPopup (com.lxj.xpopup), written from this app's calls: the rows of the list popups.
// A bound layout names its views tv_title, recyclerView and tv_cancel, a bound row layout tv_text and
// iv_image (looked up by name in the app's resources); missing views are built here.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

final class ListPopupContent {
    private ListPopupContent() {
    }

    static void bind(final BasePopupView popup, CharSequence title, final String[] data, final int[] iconIds,
                     final int checkedPosition, final int itemLayoutId, final OnSelectListener listener) {
        final Context context = popup.getContext();
        final int pad = (int) (14 * context.getResources().getDisplayMetrics().density);
        TextView tvTitle = find(popup, "tv_title");
        RecyclerView recyclerView = find(popup, "recyclerView");
        if (recyclerView == null) {
            LinearLayout box = new LinearLayout(context);
            box.setOrientation(LinearLayout.VERTICAL);
            box.setBackgroundColor(Color.WHITE);
            tvTitle = new TextView(context);
            tvTitle.setTextSize(17);
            tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
            tvTitle.setGravity(Gravity.CENTER);
            tvTitle.setPadding(pad, pad, pad, pad);
            recyclerView = new RecyclerView(context);
            box.addView(tvTitle);
            box.addView(recyclerView);
            popup.addView(box);
        }
        if (tvTitle != null) {
            tvTitle.setText(title);
            tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        }
        View tvCancel = find(popup, "tv_cancel");
        if (tvCancel != null) {
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popup.dismiss();
                }
            });
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View row;
                if (itemLayoutId != 0) {
                    row = LayoutInflater.from(context).inflate(itemLayoutId, parent, false);
                } else {
                    TextView text = new TextView(context);
                    text.setTextSize(16);
                    text.setGravity(Gravity.CENTER);
                    text.setPadding(pad, pad, pad, pad);
                    text.setLayoutParams(new RecyclerView.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    row = text;
                }
                final RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(row) {
                };
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Picking a row leaves checkedPosition unchanged here; XPopup's list
                        // popups, when a checked position is set, move it to the picked row and
                        // redraw the list.
                        int position = holder.getLayoutPosition();
                        if (listener != null) {
                            listener.onSelect(position, data[position]);
                        }
                        if (popup.popupInfo.autoDismiss) {
                            popup.dismiss();
                        }
                    }
                });
                return holder;
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                View row = holder.itemView;
                TextView text = row instanceof TextView ? (TextView) row : (TextView) find(row, "tv_text");
                text.setText(data[position]);
                if (checkedPosition >= 0) {
                    // The highlight colour of the checked row is fixed in this stub, where XPopup
                    // uses its configurable primary colour.
                    text.setTextColor(position == checkedPosition ? Color.parseColor("#2457E2") : Color.BLACK);
                }
                ImageView image = find(row, "iv_image");
                if (image != null) {
                    image.setVisibility(iconIds == null ? View.GONE : View.VISIBLE);
                    if (iconIds != null) {
                        image.setImageResource(iconIds[position]);
                    }
                } else if (iconIds != null) {
                    text.setCompoundDrawablesWithIntrinsicBounds(iconIds[position], 0, 0, 0);
                }
            }

            @Override
            public int getItemCount() {
                return data == null ? 0 : data.length;
            }
        });
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, String name) {
        Context context = root.getContext();
        int id = context.getResources().getIdentifier(name, "id", context.getPackageName());
        return id == 0 ? null : (T) root.findViewById(id);
    }
}
