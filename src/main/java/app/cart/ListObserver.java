/*
 * Rebuilds the fragment's adapter items from each new record list, keeping every distinct name
 * once in first-seen order, then redraws the grid.
 */
package app.cart;

import java.util.ArrayList;
import java.util.List;

public class ListObserver implements androidx.lifecycle.Observer<List<DbRecord>>
{
   public final ThirdFragment fragment;

   public ListObserver(ThirdFragment fragment)
   {
      this.fragment = fragment;
   }
   @Override
   public void onChanged(List<DbRecord> list)
   {
      ArrayList<String> ItemList = new ArrayList<>();
      for (int i = 0; i < list.size(); i++)
      {
         // For example, names A, B, A give the items A, B.
         if (!ItemList.contains(list.get(i).name))
            ItemList.add(list.get(i).name);
      }
      fragment.Adapter.items = ItemList;
      fragment.Adapter.notifyDataSetChanged();
   }
}
