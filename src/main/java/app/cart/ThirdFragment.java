package app.cart;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brimelia.ductcala.MainActivity;
import com.brimelia.ductcala.R;

import java.util.ArrayList;
import java.util.List;

public class ThirdFragment extends Fragment
        implements ItemAdapter.ItemClickListener
{
   public String Title;
   public RecyclerView recyclerView;
   /**
    * The field initialiser runs before onCreateView, so recyclerView is still null when the adapter
    * is built here; the view is found only later in onCreateView.
    */
   public ItemAdapter Adapter = new ItemAdapter(getContext(), recyclerView, this);
   public SizeViewModel viewModel;
   /** The catalogue rows that this view observes; its observers end with the view. */
   public LiveData<List<DbRecord>> records;
   public PrefsHelper phoneStore;

   @Override
   public View onCreateView(LayoutInflater inflater,
                 ViewGroup container, Bundle savedInstanceState)
   {
      phoneStore = new PrefsHelper(getContext());

      View view = inflater.inflate(R.layout.fragment_data1,
              container, false);

      this.setHasOptionsMenu(true);
      this.recyclerView = view.findViewById(R.id.recyclerview);
      this.recyclerView.setAdapter(this.Adapter);
      recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));

      // Looks the view model up in the activity's store, creating it on first use.
      ViewModelProvider.Factory factory = new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication());
      viewModel = new ViewModelProvider(requireActivity(), factory).get(SizeViewModel.class);

      // The observer is bound to the fragment's view, so it is removed when the view is destroyed.
      records = viewModel.dao.observeAll();
      records.observe(getViewLifecycleOwner(), new Observer<List<DbRecord>>()
      {
         @Override
         public void onChanged(List<DbRecord> list)
         {
            ArrayList<String> ItemList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++)
            {
               // The names are de-duplicated in first-seen order. The contains check makes this
               // quadratic in the list size.
               if (!ItemList.contains(list.get(i).name))
                  ItemList.add(list.get(i).name);
            }
            Adapter.items = ItemList;
            Adapter.notifyDataSetChanged();
         }
      });

      return view;
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item)
   {
      switch (item.getItemId())
      {
         case android.R.id.home:
            ((MainActivity)getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            Title = getString(R.string.Data);
            ((MainActivity)getActivity()).setToolbarTitle(Title);

            // Each home press replaces the view's observer with one that refreshes the list at once.
            records.removeObservers(getViewLifecycleOwner());
            records.observe(getViewLifecycleOwner(), new ListObserver(ThirdFragment.this));
            return true;
      }
    return false;
   }

   @Override
   public void onResume()
   {
      super.onResume();
      Title = getString(R.string.Data);
      ((MainActivity)getActivity()).setToolbarTitle(Title);

      // The value is stored as the string "3", not as a number.
      PreferenceUtil.savePreference(phoneStore.prefs, "LastFragment", "3");
   }
}
