/*
 * Rows for every view type are inflated from the one link_item layout, so the view type only
 * separates RecyclerView's recycling pools. Each bind fills the icon and title and attaches a
 * click listener. That listener passes the item's link to WebActivity under the "link" key, the
 * extra WebActivity loads.
 */
package links.shared.ui.list;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlaro.messenger.socialnetworks2020.R;
import com.lanlaro.messenger.socialnetworks2020.WebActivity;

import java.util.List;

/**
 * Shows each item's icon and title; an empty one is hidden. Tapping an item opens its link in
 * WebActivity.
 */
public class LinkAdapter extends RecyclerView.Adapter<LinkAdapter.ViewHolder> {

    public final Context context;
    public final List<LinkItem> items;

    public LinkAdapter(Context context, List<LinkItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).viewType;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.link_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LinkItem item = items.get(position);
        // Visibility and image are both reset on every bind, since a recycled holder may still
        // show an earlier item's icon; TextUtils.isEmpty treats a null URI like an empty one.
        holder.icon.setVisibility(TextUtils.isEmpty(item.iconUri) ? View.GONE : View.VISIBLE);
        holder.icon.setImageURI(TextUtils.isEmpty(item.iconUri) ? null : Uri.parse(item.iconUri));
        holder.title.setVisibility(TextUtils.isEmpty(item.title) ? View.GONE : View.VISIBLE);
        holder.title.setText(item.title);
        // The lambda captures this item, so each rebind replaces the listener and a tap always
        // opens the row's current link.
        holder.itemView.setOnClickListener(v -> {
            Intent i = new Intent(context, WebActivity.class);
            i.putExtra("link", item.link);
            context.startActivity(i);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final ImageView icon;
        public final TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            // Lookups run once per holder, not per bind; both IDs must exist in link_item or
            // binding fails on null.
            icon = itemView.findViewById(R.id.link_icon);
            title = itemView.findViewById(R.id.link_title);
        }
    }
}
