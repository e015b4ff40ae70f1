// Stub: the host activity type SpeedDialAdapter is given, under the made-up name the decompiled
// code has for it (an AppCompatActivity, the ActivityResultRegistry's owner). The app's
// activities are ActivityResultRegistry instances through androidx.activity.h_2 / e.k_2.
package activity;

import androidx.appcompat.app.AppCompatActivity;

public class ActivityResultRegistry extends AppCompatActivity {
}
