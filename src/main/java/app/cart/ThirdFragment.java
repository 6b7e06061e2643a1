package app.cart;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.n_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brimelia.ductcala.MainActivity;
import com.brimelia.ductcala.R;

import java.util.ArrayList;
import java.util.List;

import app.cart.Strings;

public class ThirdFragment extends n_2
        implements ItemAdapter.ItemClickListener
{
   public String Title;
   public RecyclerView recyclerView;
   /**
    * The field initialiser runs before L, so recyclerView is still null when the adapter is built
    * here; the view is found only later in L.
    */
   public ItemAdapter Adapter = new ItemAdapter(n(), recyclerView, this);
   public SizeViewModel viewModel;
   public PrefsHolder phoneStore;

   @Override
   public View L(LayoutInflater inflater,
                 ViewGroup container, Bundle savedInstanceState)
   {
      phoneStore = new PrefsHolder(n());

      View view = inflater.inflate(R.layout.fragment_data1,
              container, false);

      this.k0(true);
      this.recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
      this.recyclerView.setAdapter(this.Adapter);
      recyclerView.setLayoutManager(new GridLayoutManager(n(), 3));

      // Looks the view model up in the activity's store, creating it on first use.
      ComponentActivity activity = b0();
      androidx.lifecycle.y_2 factory = new androidx.lifecycle.y_2(j().getApplication());
      androidx.lifecycle.d0_2 store = activity.m();
      String canonicalName = SizeViewModel.class.getCanonicalName();
      if (canonicalName == null)
      {
         throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
      }
      String key = Strings.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
      // This key matches the default key form, so a model already stored in the activity's store
      // is reused instead of being created again.
      androidx.lifecycle.x_2 model = store.a.get(key);
      if (SizeViewModel.class.isInstance(model))
      {
         if ((Object) factory instanceof androidx.lifecycle.c0_2)
         {
            androidx.lifecycle.c0_2 requeryFactory = (androidx.lifecycle.c0_2) (Object) factory;
         }
      }
      else
      {
         model = (Object) factory instanceof androidx.lifecycle.a0_2
                 ? ((androidx.lifecycle.a0_2) (Object) factory).b(key, SizeViewModel.class)
                 : factory.a(SizeViewModel.class);
         androidx.lifecycle.x_2 previous = store.a.put(key, model);
         if (previous != null)
         {
            previous.a();
         }
      }
      viewModel = (SizeViewModel) model;

      // The observer is bound to the activity, not the fragment's view, so each run of L registers
      // another observer that lives as long as the activity.
      viewModel.dao.getAll().d(b0(), new androidx.lifecycle.r_2()
      {
         @Override
         public void a(Object t)
         {
            List<DbRecord> list = (List<DbRecord>) t;
            ArrayList<String> ItemList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++)
            {
               // The names are de-duplicated in first-seen order. The contains check makes this
               // quadratic in the list size.
               if (!ItemList.contains(list.get(i).name))
                  ItemList.add(list.get(i).name);
            }
            Adapter.items = ItemList;
            Adapter.a.b();
         }
      });

      return view;
   }

   @Override
   public boolean R(MenuItem item)
   {
      switch (item.getItemId())
      {
         case android.R.id.home:
            ((MainActivity)j()).w().m(true);

            Title = E(R.string.Data);
            ((MainActivity)j()).setToolbarTitle(Title);

            // Each home press registers one more observer on the same data.
            viewModel.dao.getAll().d(b0(), new ListObserver(ThirdFragment.this));
            return true;
      }
    return false;
   }

   @Override
   public void S()
   {
      // Marks the lifecycle call as handled, as the base implementation would.
      T = true;
      Title = E(R.string.Data);
      ((MainActivity)j()).setToolbarTitle(Title);

      // The value is stored as the string "3", not as a number.
      PreferenceUtil.savePreference(phoneStore.prefs, "LastFragment", "3");
   }
}
