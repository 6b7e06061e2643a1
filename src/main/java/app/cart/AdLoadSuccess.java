package app.cart;

import android.content.SharedPreferences;

import com.google.android.gms.tasks.OnSuccessListener;

import com.brimelia.ductcala.MainActivity;

import java.util.Objects;

public class AdLoadSuccess implements OnSuccessListener<Object>
{
   public final MainActivity activity;
   @Override
   public void onSuccess(Object t)
   {
      // The counter grows on every success. The save happens only on the call where it exactly
      // equals serverImageCount.
      activity.downloadedImageCount++;
      if (activity.downloadedImageCount == activity.serverImageCount)
      {
         Objects.requireNonNull(activity.prefsHelper);
         SharedPreferences.Editor editor = activity.prefsHelper.prefs.edit();
         editor.putInt("phoneImageCount", activity.downloadedImageCount);
         editor.apply();
      }
   }

   public AdLoadSuccess(MainActivity mainActivity)
   {
      activity = mainActivity;
   }
}
