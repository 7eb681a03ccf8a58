package unnamed;

import android.view.View;

// 빈 클릭 리스너
public class NoOpClickListener implements View.OnClickListener {
    final ContactListAdapter2.ViewHolder viewHolder;
    
    NoOpClickListener(ContactListAdapter2.ViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }
    
    @Override
    public void onClick(View v) {
        // 아무 동작도 하지 않음
    }
}
