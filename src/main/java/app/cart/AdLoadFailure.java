package app.cart;

import com.brimelia.ductcala.MainActivity;

public class AdLoadFailure implements p5.e_2
{
   /**
    * Failures are ignored, and the activity argument is not kept.
    */
   public AdLoadFailure(MainActivity mainActivity)
   {

   }

   @Override
   public void c(Exception e)
   {

   }
}
