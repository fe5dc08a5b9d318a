/*
 * Reflects over the public fields of DimensionResources and checks that each holds a resource id
 * that the application resolves to a positive dimension.
 */
package app.res;

import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DimensionResourcesTest {
    @Test
    public void everyIdResolvesToADimension() throws Exception {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        Field[] fields = DimensionResources.class.getFields();
        // Pins the count at 24, so adding or removing an id fails here until the test changes.
        assertTrue(fields.length == 24);
        for (Field field : fields) {
            // getInt(null) reads the static value, and the field name becomes the failure message.
            assertTrue(field.getName(), resources.getDimension(field.getInt(null)) > 0);
        }
    }
}
