package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public interface RecyclerScrollListener {

    void onScrolled(RecyclerView recyclerView, int dx, int dy);

}
