/*
 * Failure listener that ignores both the activity passed to it and any exception it receives.
 */
package app.cart;

import com.brimelia.ductcala.MainActivity;
import com.google.android.gms.tasks.OnFailureListener;

public class AdLoadFailure implements OnFailureListener
{
   public AdLoadFailure(MainActivity mainActivity)
   {

   }

   @Override
   public void onFailure(Exception e)
   {

   }
}
