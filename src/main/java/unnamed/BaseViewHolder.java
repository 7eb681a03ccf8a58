/*
 * Abstract RecyclerView holder: it passes the item view to RecyclerView.ViewHolder and leaves
 * bindItem(position) for subclasses to implement.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    abstract void bindItem(int position);

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

}
