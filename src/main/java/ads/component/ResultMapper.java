/*
 * Stateless singleton mapper that casts its input to ResultInput and always returns
 * CompletedResult.NONE.
 */
package ads.component;

public final class ResultMapper implements AsyncMapper {
   public static final ResultMapper INSTANCE = new ResultMapper();

   @Override
   public final PendingResult map(Object value) {
      ResultInput input = (ResultInput)value;
      return CompletedResult.NONE;
   }
}
