/*
 * Plain holder for one ImageView and one TextView, with public fields and a package-private
 * constructor.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * 항목을 나타낼때 쓰이는 views
 */
public class ViewHolder{
    public ImageView imageView;
    public TextView textView;

    ViewHolder() {}
}
