/*
 * Records a walking route from location fixes and draws it, with its pins and the user's position,
 * on a custom map view. Each accepted fix is added to drawView's latitude and longitude lists and
 * widens their bounds. Pins and the walking marker are then moved through drawView's projection,
 * scale and translation, and the route is written to files in saved_route unless a loaded map is
 * being read. Pins of the current map are rows in the SQLite table table_temp and views in the map
 * layout; loadRoute rebuilds both from storage and clearMap wipes them. The same activity starts
 * the billing connection in onCreate and re-queries purchases on resume. It grants and stores
 * premium when a matching purchase arrives, and requests an in-app review once, on the tenth
 * onCreate.
 */
package obteria.navigatewithoutmap;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.Color;
import android.graphics.PointF;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.r_2;
import com.google.android.play.core.review.ReviewException;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.internal.ConnectionTask;
import com.google.android.play.core.review.internal.ReviewServiceClient;
import com.google.android.play.core.review.internal.ServiceConnectionManager;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskCompletionSource;
import com.google.android.play.core.tasks.Tasks;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import app.dialogs.ButtonClickListener;
import app.dialogs.ConfirmClickListener;
import app.dialogs.DeleteMapListener;
import app.dialogs.DialogActionListener;
import app.dialogs.DialogClickListener;
import app.dialogs.DispatchTask;
import app.dialogs.MainActivityCallbacks;
import app.dialogs.MapBookDatabase;
import app.dialogs.MapScaleListener;
import app.dialogs.MapScrollListener;
import app.dialogs.MapTouchListener;
import app.dialogs.PinIconAdapter;
import app.dialogs.PlaceItem;
import app.dialogs.RenameMapListener;
import app.dialogs.SaveMapListener;
import app.dialogs.SavePinClickListener;

import o0.b_2;
import billing.BillingClientCore;
import billing.BillingOutcome;
import o0.m_2;
import o0.t_2;
import billing.BillingEvents;
import billing.BillingOutcomes;
import billing.PendingParams;
import billing.ProductInfo;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The activity is its own location listener, and onCreate hands it to the billing client for both
 * of the client's non-params arguments, so billing reports can reach this class directly.
 */
public class MainActivity extends ComponentActivity implements LocationListener, m_2, b_2 {

    /**
     * Holds PlaceItem objects for the pins now shown; each keeps its own icon and name label
     * views, which clearMap detaches from the layout before the list is emptied.
     */
    public ArrayList pins;
    public DrawView drawView;
    /**
     * locationPaused is set on stop and when permissions are already granted at create, and
     * cleared when a permission request succeeds; isNewMap follows the createTable result in
     * onCreate and is reset to false by clearMap.
     */
    public boolean isNewMap, locationPaused;
    public LocationManager locationManager;
    /**
     * currentLocation is the last fix accepted by the distance filter in onLocationChanged;
     * lastLocation is the reference that filter measures from, and it moves only on the very first
     * fix or on a kept fix.
     */
    public Location currentLocation, lastLocation;
    public Geocoder geocoder;
    /**
     * The saved_route directory under the app's internal files; saveObject, loadObject,
     * deleteRouteFile and fileExists all build their paths from it.
     */
    public File routeDir;
    public MapBookDatabase dbHelper;
    public RelativeLayout mapLayout;
    public ImageView userMarker;
    /**
     * markerSize and pinSize start in dp and are turned into pixels once in onCreate; savedMapId
     * is set to -1 before the map book is opened.
     */
    public int markerSize = 40, savedMapId, pinSize = 35;
    /**
     * Address line of the latest accepted fix with a trailing newline, or null after a geocoding
     * failure or an empty line; it pre-fills the new-pin dialog.
     */
    public String currentAddress;
    public TextView addressTextView, titleTextView;
    public BillingClientCore billingClient;
    /**
     * Read from preferences in onCreate and written back by setPremium; it gates map saving and
     * hides the purchase button in settings.
     */
    public boolean isPremium = false;
    /**
     * Product details for the premium purchase; the settings dialog reads the price of the first
     * entry only.
     */
    public List productList = new ArrayList();
    /**
     * Registered during onCreate, which the Activity Result API requires to happen before the
     * activity is started; launched from onMapBookClick.
     */
    public ActivityResultLauncher mapLauncher;
    /**
     * Passed as a constant argument to several dialog, permission and task listeners.
     */
    public static final int defaultValue = 0;
    /**
     * Drawable resource names for pin icons. The spinner shows them in this order, a pin keeps the
     * chosen name, and createPinViews resolves it with getIdentifier, so a stored name must still
     * match a drawable.
     */
    public final ArrayList pinIcons = new ArrayList<>(Arrays.asList(
            "circle_red", "circle_orange", "circle_green", "circle_blue", "circle_purple"
            , "heart", "car", "bicycle", "bus", "metro", "train", "house", "building"
            , "church", "pharmacy", "dollar", "bed", "parking", "fuel_pump"
            , "traffic_light", "shopping", "restaurant", "drink", "ice_cream"
            , "cupcake", "burger", "chicken_leg", "pizza"
            , "bread", "post", "trash_can", "tree", "football"
            , "umbrella", "book", "shirt", "shoe", "shampoo"));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        locationPaused = false;

        // Both fine and coarse location must be granted; otherwise an explanation dialog is shown
        // whose OK listener is given both permission names to request.
        boolean permissionsGranted = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;

        if (permissionsGranted) {
            locationPaused = true;
        } else {
            String[] permissionsToRequest = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            alertDialog.setTitle("Precise Location Permission Required");
            alertDialog.setMessage("This app requires the access to the precise location to create your custom map.\n" +
                    "The data is not used for any other purposes and is not shared with anyone.");
            alertDialog.setCancelable(true);
            alertDialog.setPositiveButton("OK", new ConfirmClickListener(this, permissionsToRequest, defaultValue));
            alertDialog.show();
        }

        // The counter rises once per onCreate; on reaching 10 the review flow is requested,
        // hasAskedRating is stored and the count reset to 0, so the request happens at most once.
        // Example: a stored 9 becomes 10 and triggers it; a stored 3 just becomes 4 and is saved.
        SharedPreferences prefs = getSharedPreferences("navigatewithoutmap_pref", MODE_PRIVATE);
        boolean hasAskedRating = prefs.getBoolean("hasAskedRating", false);
        if (!hasAskedRating) {
            int launchCount = prefs.getInt("launchCount", 0);

            launchCount++;
            if (launchCount == 10) {
                Context appContext = getApplicationContext();
                if (appContext == null) appContext = this;
                // Falls back to the activity itself as the context only when the application
                // context is null.
                ReviewManager reviewManager = new ReviewManager(new ReviewServiceClient(appContext));
                // request the in-app review flow
                ReviewServiceClient reviewService = (ReviewServiceClient) reviewManager.owner;
                o0.a_2 reviewLogger = ReviewServiceClient.logger;
                reviewLogger.a("requestInAppReview (%s)", reviewService.packageName);
                Task request;
                // Without a service connection the request fails at once with a ReviewException
                // and nothing is bound.
                if (reviewService.connection == null) {
                    Object[] logArgs = new Object[0];
                    if (Log.isLoggable("PlayCore", Log.ERROR)) {
                        Log.e("PlayCore",
                                o0.a_2.b(reviewLogger.b, "Play Store app is either not installed or not the official version", logArgs));
                    }
                    request = Tasks.forException(new ReviewException());
                } else {
                    // The completion source is added to the connection's pending tasks and given
                    // its completion listener under the same lock, so the connection tracks the
                    // task before any bind work is posted.
                    TaskCompletionSource taskSource = new TaskCompletionSource();
                    ServiceConnectionManager serviceConnection = reviewService.connection;
                    ConnectionTask requestTask = new ConnectionTask(reviewService, taskSource, taskSource, 2);
                    synchronized (serviceConnection.lock) {
                        serviceConnection.pendingTasks.add(taskSource);
                        taskSource.task.addOnCompleteListener(new ReviewManager(serviceConnection, 21, taskSource));
                    }
                    synchronized (serviceConnection.lock) {
                        // The caller count is incremented on every request; a previous value above
                        // zero only produces a debug log that a connection already exists.
                        if (serviceConnection.callerCount.getAndIncrement() > 0) {
                            o0.a_2 connectionLogger = serviceConnection.logger;
                            Object[] logArgs = new Object[0];
                            if (Log.isLoggable("PlayCore", Log.DEBUG)) {
                                Log.d("PlayCore", o0.a_2.b(connectionLogger.b, "Already connected to the service.", logArgs));
                            }
                        }
                    }
                    // The bind task wraps the request task and runs on the connection's handler;
                    // the returned task completes from that work, and DispatchTask then receives
                    // the outcome together with the review manager.
                    ConnectionTask bindTask = new ConnectionTask(serviceConnection, taskSource, requestTask, 0);
                    serviceConnection.getHandler().post(bindTask);
                    request = taskSource.task;
                }
                request.addOnCompleteListener(new DispatchTask(this, defaultValue, reviewManager));
                // hasAskedRating is committed as soon as the request is made, whatever its
                // outcome, so a failed request is not retried on later launches.
                prefs.edit().putBoolean("hasAskedRating", true).commit();
                launchCount = 0;
            }
            // commit writes synchronously, so the new count is stored before the rest of onCreate
            // runs.
            prefs.edit().putInt("launchCount", launchCount).commit();
        }

        // Same preferences file as the launch counter; the isPremium value written by setPremium
        // is read back here on every create.
        SharedPreferences pref = getSharedPreferences("navigatewithoutmap_pref", MODE_PRIVATE);
        isPremium = pref.getBoolean("isPremium", false);

        Button settingsButton = findViewById(R.id.settings_button);
        ImageButton mapBookButton = findViewById(R.id.map_book_button);
        Button pinLocationButton = findViewById(R.id.pin_location_button);
        ImageButton clearMapButton = findViewById(R.id.clear_map_button);// creating the button object
        Button saveMapButton = findViewById(R.id.save_map_button);// creating the button object
        drawView = findViewById(R.id.draw_view);
        mapLayout = findViewById(R.id.map_layout);
        titleTextView = findViewById(R.id.map_title_textView);

        // Get the density
        float density = getResources().getDisplayMetrics().density;
        //Here 40 and 35 are in dp
        markerSize = (int) (markerSize * density);
        // The int cast truncates. Example: at density 2.75, markerSize 40 becomes 110 px and
        // pinSize 35 becomes (int) 96.25 = 96 px.
        pinSize = (int) (pinSize * density);

        // The CREATE TABLE throws SQLiteException once table_name exists, so after the first run
        // this block only opens the database and the exception skips the close.
        dbHelper = new MapBookDatabase(this);
        try {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            String CREATE_TABLE = "CREATE TABLE table_name(id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT UNIQUE)";
            db.execSQL(CREATE_TABLE);
            db.close();
        } catch (SQLiteException e) {
            // ignoring this exception since the table already exists.
        }

        // get reference to the location manager service
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // The geocoder is built with the device's default locale, which it uses for the addresses
        // it returns.
        geocoder = new Geocoder(getApplicationContext(), Locale.getDefault());
        pins = new ArrayList<>();
        // getting the absolute path of the directory "saved_route" present in the internal storage
        routeDir = new File(getFilesDir().getAbsolutePath() + File.separator + "saved_route");
        // Creates saved_route on first run so saveObject has a directory to write into.
        if (!routeDir.exists()) {
            routeDir.mkdirs();
        }

        // isNewMap is true only when createTable reports false for table_temp, the table that
        // loadRoute and clearMap use for the current map's pins.
        if (!dbHelper.createTable("table_temp")) {
            isNewMap = true;
        } else {
            isNewMap = false;
        }

        // Both detectors go to one touch listener on the map layout, and each detector's callbacks
        // are built with this activity.
        ScaleGestureDetector scaleGestureDetector = new ScaleGestureDetector(this, new MapScaleListener(this));
        GestureDetector gestureDetector = new GestureDetector(this, new MapScrollListener(this));
        mapLayout.setOnTouchListener(new MapTouchListener(scaleGestureDetector, gestureDetector));

        // set up the mapLauncher
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        // Results of the map book come back through MainActivityCallbacks; the same class is also
        // used below as the billing callback.
        MainActivityCallbacks callback = new MainActivityCallbacks(this);
        mapLauncher = registerForActivityResult(callback, contract);

        // All five top-level buttons share ButtonClickListener, told apart only by the number
        // given here.
        settingsButton.setOnClickListener(new ButtonClickListener(this, 2));
        mapBookButton.setOnClickListener(new ButtonClickListener(this, 3));
        pinLocationButton.setOnClickListener(new ButtonClickListener(this, 4));
        clearMapButton.setOnClickListener(new ButtonClickListener(this, 5));
        saveMapButton.setOnClickListener(new ButtonClickListener(this, 6));

        // Billing setup demands pending purchases for one-time products; the check throws
        // IllegalArgumentException when the params do not enable them.
        PendingParams pendingPurchasesParams = new PendingParams(false);
        if (!pendingPurchasesParams.enableOneTimeProducts) {
            throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
        }
        // The client keeps the params and this activity; the local alias below is used for the
        // whole connection sequence.
        billingClient = new BillingClientCore(pendingPurchasesParams, this, this);
        BillingClientCore client = billingClient;
        MainActivityCallbacks callbacks = new MainActivityCallbacks(this);
        // connect to the billing service
        BillingOutcome billingResult;
        // responseCode starts at 1 and is replaced on each failure branch; it is sent only with
        // the logged event, while the callback receives billingResult.
        int responseCode = 1;
        // An already ready client reports ok without rebinding and logs a success event instead of
        // a failure event.
        if (client.isReady()) {
            r_2.d("BillingClient", "Service connection is valid. No need to re-initialize.");
            client.logSuccessEvent(BillingEvents.success(6));
            billingResult = BillingOutcomes.ok;
        } else {
            // As the log messages state, state 1 means a connection attempt is running and 3 means
            // the client is closed; any other state starts a new bind.
            if (client.connectionState == 1) {
                r_2.e("BillingClient", "Client is already in the process of connecting to billing service.");
                billingResult = BillingOutcomes.connecting;
                responseCode = 37;
            } else if (client.connectionState == 3) {
                r_2.e("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
                billingResult = BillingOutcomes.notConnected;
                responseCode = 38;
            } else {
                // The state is marked as connecting before binding and reset to 0 on every failure
                // path below, so a later call can try again.
                client.connectionState = 1;
                r_2.d("BillingClient", "Starting in-app billing setup.");
                client.serviceConnection = new t_2(client, callbacks);
                Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                serviceIntent.setPackage("com.android.vending");
                // Looks for the billing service inside the Play Store package; only the first
                // resolved service is considered.
                List<ResolveInfo> services = client.context.getPackageManager().queryIntentServices(serviceIntent, 0);
                if (services != null && !services.isEmpty()) {
                    ServiceInfo serviceInfo = services.get(0).serviceInfo;
                    if (serviceInfo != null) {
                        String packageName = serviceInfo.packageName;
                        String className = serviceInfo.name;
                        // Binding goes ahead only when the resolved service belongs to
                        // com.android.vending and has a class name; the library version travels as
                        // an extra.
                        if ("com.android.vending".equals(packageName) && className != null) {
                            ComponentName component = new ComponentName(packageName, className);
                            Intent bindIntent = new Intent(serviceIntent);
                            bindIntent.setComponent(component);
                            bindIntent.putExtra("playBillingLibraryVersion", client.libraryVersion);
                            // The flag 1 is Context.BIND_AUTO_CREATE. On a successful bind
                            // onCreate returns here, so onBillingSetupFinished at the end is not
                            // called on this path.
                            if (client.context.bindService(bindIntent, client.serviceConnection, 1)) {
                                r_2.d("BillingClient", "Service was bonded successfully.");
                                return;
                            }
                            r_2.e("BillingClient", "Connection to Billing service is blocked.");
                            responseCode = 39;
                        } else {
                            r_2.e("BillingClient", "The device doesn't have valid Play Store.");
                            responseCode = 40;
                        }
                    }
                } else {
                    // Finding no matching service at all is also reported as billing unavailable.
                    responseCode = 41;
                }
                client.connectionState = 0;
                r_2.d("BillingClient", "Billing service unavailable on device.");
                billingResult = BillingOutcomes.billingUnavailable;
            }
            // Only the not-ready paths log here; the code set on each failure branch travels with
            // this event.
            client.logEvent(BillingEvents.create(responseCode, 6, billingResult));
        }
        // Reached for the ready, connecting, closed and unavailable cases, so in each of them the
        // callbacks get a result immediately.
        callbacks.onBillingSetupFinished(billingResult);
    }

    /**
     * Builds a fresh settings dialog on each call; the purchase button shows the first product's
     * price once product details have been loaded.
     */
    public void onSettingsButtonClick(View view) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.settings_dialog);

        Button removeAds = dialog.findViewById(R.id.remove_ads_button);
        Button rateApp = dialog.findViewById(R.id.rate_app_button);
        Button help = dialog.findViewById(R.id.help_button);
        Button privacyPolicy = dialog.findViewById(R.id.policy_button);
        Button cancel = dialog.findViewById(R.id.cancel_button);

        String price = "";
        if (productList.size() > 0) {
            // The first product must have a one-time offer, or requireNonNull throws.
            price = Objects.requireNonNull(((ProductInfo) productList.get(0)).getOneTimeOffer()).formattedPrice;
        }
        // Example: a formatted price of 1.99 gives "Purchase Premium" with 1.99 on a second line;
        // before products load the label has no price.
        removeAds.setText(!price.equals("") ? "Purchase Premium\n" + price : "Purchase Premium");

        if (isPremium) {
            removeAds.setVisibility(View.GONE);
        } else {
            removeAds.setVisibility(View.VISIBLE);
        }

        // Each dialog button gets DialogActionListener with the dialog and its own number.
        removeAds.setOnClickListener(new DialogActionListener(this, dialog, 3));
        rateApp.setOnClickListener(new DialogActionListener(this, dialog, 4));
        help.setOnClickListener(new DialogActionListener(this, dialog, 5));
        privacyPolicy.setOnClickListener(new DialogActionListener(this, dialog, 6));
        cancel.setOnClickListener(new DialogActionListener(this, dialog, 7));

        dialog.show();
    }

    public void onMapBookClick(View view) {
        // Sends -1 as ID_SAVED and keeps it in savedMapId; the launched activity's result returns
        // through the callback registered with mapLauncher.
        savedMapId = -1;
        Intent intent = new Intent(this, SecondMainActivity.class);
        intent.putExtra("ID_SAVED", savedMapId);
        mapLauncher.launch(intent);
    }

    public void onClearButtonClick(View view) {
        // clearMap removes location updates first, so registering again afterwards starts a fresh
        // route from the next fixes.
        clearMap();
        registerLocationListener();
    }

    public void onSaveButtonClick(View view) {
        // Saving is a premium feature; without premium only a long toast is shown.
        if (isPremium) {
            showSaveDialog();
        } else {
            Toast.makeText(getApplicationContext(), "Premium purchase required to access this feature!", Toast.LENGTH_LONG).show();
        }
    }

    public void onPinLocationButtonClick(View view) {
        // Needs an accepted fix. The pin's coordinates are captured now, so moving while the
        // dialog is open does not change where the pin goes.
        if (currentLocation != null) {
            double lat = currentLocation.getLatitude();
            double lng = currentLocation.getLongitude();
            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.pin_dialog);

            EditText nameEditText = dialog.findViewById(R.id.pin_name_editText);
            EditText addressEditText = dialog.findViewById(R.id.pin_address_editText);
            // The address field is pre-filled only when geocoding produced an address for the
            // latest accepted fix.
            if (currentAddress != null)
                addressEditText.setText(currentAddress);
            Button okButton = dialog.findViewById(R.id.ok_button);
            Button cancelButton = dialog.findViewById(R.id.cancel_button);
            TextView titleTextView = dialog.findViewById(R.id.title_textView);
            titleTextView.setText("Add Location Pin");
            Button deleteButton = dialog.findViewById(R.id.delete_pin_button);
            // The delete button is hidden because a new pin has nothing to delete yet.
            deleteButton.setVisibility(View.GONE);
            Spinner pinSpinner = dialog.findViewById(R.id.pin_spinner);
            PinIconAdapter pinIconAdapter = new PinIconAdapter(this, pinIcons);
            pinSpinner.setAdapter(pinIconAdapter);
            // The first icon, circle_red, is the default for new pins.
            pinSpinner.setSelection(0);

            // The OK listener receives both text fields, the spinner, the captured coordinates and
            // the dialog.
            okButton.setOnClickListener(new SavePinClickListener(this, nameEditText, addressEditText, pinSpinner, lat, lng, dialog));
            cancelButton.setOnClickListener(new DialogActionListener(this, dialog, 0));
            dialog.show();
        } else {
            // Without an accepted fix a dialog explains the situation instead; currentLocation
            // stays null until a second fix passes the distance filter.
            AlertDialog.Builder dialog = new AlertDialog.Builder(MainActivity.this);
            dialog.setTitle("No Location");
            dialog.setMessage("The location accuracy is not good enough." +
                    " Please go outdoors, move, and pin any desired location on your route.\n\n" +
                    "You can follow the route to take you back to the start point.\n" +
                    "Also, you can save the map, open it later, and follow the route to take you to the location pins.");
            dialog.setPositiveButton("OK", new DialogClickListener(defaultValue, this));
            dialog.show();
        }
    }

    @Override
    public final void onStop() {
        locationPaused = true;
        try {
            Log.d("heeey", "Unregister Location Listener");
            // unregisterListener
            if (locationManager != null) {
                locationManager.removeUpdates(this);
            }
        } catch (SecurityException ex) {
            Log.d("heeey", "Security exception while unregistering location listener");
            // User didn't give permission
        }
        // Call super
        super.onStop();
    }

    /**
     * Resets the current map: stops updates, replaces table_temp with an empty one, deletes both
     * route files, removes pin, marker and address views, and resets the drawing.
     */
    public final void clearMap() {
        try {
            Log.d("heeey", "Unregister Location Listener");
            if (locationManager != null) {
                locationManager.removeUpdates(this);
            }
        } catch (SecurityException ex) {
            Log.d("heeey", "Security exception while unregistering location listener");
        }
        // DROP fails when table_temp does not exist; the exception is ignored and createTable
        // below makes a fresh table either way.
        try {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            db.execSQL("DROP TABLE table_temp");
            db.close();
        } catch (SQLiteException e) {
        }
        dbHelper.createTable("table_temp");
        deleteRouteFile("table_temp_latitude.data");
        deleteRouteFile("table_temp_longitude.data");
        // Views are detached before pins is cleared; each must still be attached, since
        // removeFromSuperview goes through its parent.
        for (int i = 0; i < pins.size(); i++) {
            PlaceItem place = (PlaceItem) pins.get(i);
            removeFromSuperview(place.pinImage);
            removeFromSuperview(place.nameLabel);
        }
        pins.clear();
        if (userMarker != null) {
            removeFromSuperview(userMarker);
            userMarker = null;
        }
        if (addressTextView != null) {
            removeFromSuperview(addressTextView);
            addressTextView = null;
        }
        // currentLocation is cleared but lastLocation is kept, so the next fix is still measured
        // against the last reference seen before clearing.
        currentLocation = null;
        titleTextView.setText("");
        isNewMap = false;
        // The view's paint is set up again and a redraw requested so the cleared state shows at
        // once.
        drawView.initPaint();
        drawView.invalidate();
    }

    /**
     * Updates the flag and stores it with a synchronous commit in the same preferences file read
     * in onCreate.
     */
    public final void setPremium(boolean isPremium_) {
        isPremium = isPremium_;
        SharedPreferences pref = getSharedPreferences("navigatewithoutmap_pref", MODE_PRIVATE);
        Boolean isPremium = this.isPremium;
        pref.edit().putBoolean("isPremium", isPremium).commit();
    }

    /**
     * Asks the billing client for one-time "inapp" purchases. When the task is submitted the
     * answer arrives later and the method returns; otherwise the failure is logged and passed
     * straight to the callbacks.
     */
    public final void queryPurchases() {
        BillingClientCore billingClient = this.billingClient;
        MainActivityCallbacks callbacks = new MainActivityCallbacks(this);
        BillingOutcome billingResult;
        int responseCode;
        // A client that is not ready yields notConnected at once, with no query sent.
        if (!billingClient.isReady()) {
            billingResult = BillingOutcomes.notConnected;
            responseCode = 2;
        } else if (TextUtils.isEmpty("inapp")) {
            r_2.e("BillingClient", "Please provide a valid product type.");
            billingResult = BillingOutcomes.invalidProductType;
            responseCode = 50;
        } else {
            // The query task and a timeout task are submitted together with a 30000 ms limit on
            // the client's handler.
            o0.q_2 queryTask = new o0.q_2(billingClient, "inapp", callbacks, 1);
            i.j_2 timeoutTask = new i.j_2(billingClient, callbacks, 5);
            if (billingClient.submit(queryTask, 30000L, timeoutTask, billingClient.executorHandler) != null) {
                return;
            }
            billingResult = billingClient.submitFailure();
            responseCode = 25;
        }

        // Failure paths log their code, then report to the same callbacks that a submitted query
        // would reach.
        billingClient.logEvent(BillingEvents.create(responseCode, 9, billingResult));
        com.google.android.gms.internal.play_billing.c_2 billingLogger = com.google.android.gms.internal.play_billing.e_2.b;
        callbacks.onQueryPurchasesResponse(billingResult, com.google.android.gms.internal.play_billing.i_2.e);
    }

    /**
     * Grants premium for a completed purchase of navigatewithoutmap_premium and acknowledges it
     * when the purchase JSON says it is not acknowledged; a pending purchase changes nothing.
     */
    public final void handlePurchase(Purchase purchase) {
        // a raw state of 4 is pending, every other state counts as purchased
        int purchaseState = purchase.c.optInt("purchaseState", 1) != 4 ? 1 : 2;

        // Product ids come from the productIds array when present, otherwise from a single
        // productId field.
        JSONObject jsonObject = purchase.c;
        if (purchaseState == 1) {
            ArrayList<String> products = new ArrayList<>();
            if (jsonObject.has("productIds")) {
                JSONArray productIds = jsonObject.optJSONArray("productIds");
                if (productIds != null) {
                    for (int i = 0; i < productIds.length(); i++) {
                        products.add(productIds.optString(i));
                    }
                }
            } else if (jsonObject.has("productId")) {
                products.add(jsonObject.optString("productId"));
            }
            // Only the first product id is checked, so the purchase must carry at least one id for
            // get(0) to succeed.
            if ("navigatewithoutmap_premium".equals(products.get(0))) {
                // The premium purchase has been successful
                setPremium(true);
            }
            // Acknowledge the purchase if it hasn't already been acknowledged.
            boolean isAcknowledged = jsonObject.optBoolean("acknowledged", true);
            // acknowledged defaults to true, so a purchase without that field is never
            // acknowledged here.
            if (!isAcknowledged) {
                // The token is read from token, falling back to purchaseToken; optString gives an
                // empty string when both are absent, which the empty check below rejects.
                String purchaseToken = jsonObject.optString("token", jsonObject.optString("purchaseToken"));
                if (purchaseToken == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                }

                o0.a_2 acknowledgePurchaseParams = new o0.a_2(1);
                acknowledgePurchaseParams.b = purchaseToken;

                BillingClientCore client = billingClient;
                BillingOutcome billingResult;
                int responseCode;
                // Checks run in order, client ready, token present, acknowledge supported, and the
                // first failing one sets the result and code.
                if (!client.isReady()) {
                    responseCode = 2;
                    billingResult = BillingOutcomes.notConnected;
                } else if (TextUtils.isEmpty(acknowledgePurchaseParams.b)) {
                    r_2.e("BillingClient", "Please provide a valid purchase token.");
                    billingResult = BillingOutcomes.invalidPurchaseToken;
                    responseCode = 26;
                } else if (!client.supportsAcknowledge) {
                    responseCode = 27;
                    billingResult = BillingOutcomes.acknowledgeUnsupported;
                } else {
                    // This activity receives the acknowledge result; a non-null submit means the
                    // task was queued, and the method returns to wait for it.
                    o0.q_2 acknowledgeTask = new o0.q_2(client, acknowledgePurchaseParams, this, 3);
                    i.j_2 timeoutTask = new i.j_2(client, this, 8);
                    if (client.submit(acknowledgeTask, 30000L, timeoutTask, client.executorHandler) != null) return;
                    responseCode = 25;
                    billingResult = client.submitFailure();
                }
                // Failures are logged with their code before the result code is checked.
                client.logEvent(BillingEvents.create(responseCode, 3, billingResult));
                if (billingResult.responseCode == 0) {
                    Log.d("Hurraaaay", "Purchase acknowledged!");
                }
            }
        } else {
            jsonObject.optInt("purchaseState", 1);
        }
    }

    public final void onPurchasesUpdated(BillingOutcome billingResult, List purchases) {
        // Purchases are handled only when the response code is 0 and the list is non-null; each
        // one goes to handlePurchase in list order.
        if (billingResult.responseCode == 0 && purchases != null) {
            Iterator it = purchases.iterator();
            while (it.hasNext()) {
                handlePurchase((Purchase) it.next());
            }
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Both permissions start as granted in the map and are overwritten by the reported
        // results, so a permission missing from the results counts as granted. Example: results
        // GRANTED for fine and DENIED for coarse make the activity finish.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 124) {
            HashMap permissionsMap = new HashMap<>();
            permissionsMap.put(Manifest.permission.ACCESS_FINE_LOCATION, PackageManager.PERMISSION_GRANTED);
            permissionsMap.put(Manifest.permission.ACCESS_COARSE_LOCATION, PackageManager.PERMISSION_GRANTED);
            // permissions and grantResults are read pairwise by index.
            for (int index = 0; index < permissions.length; index++) {
                permissionsMap.put(permissions[index], grantResults[index]);
            }
            if ((int) permissionsMap.get(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    && (int) permissionsMap.get(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                // On success updates are unpaused and registered right away.
                locationPaused = false;
                registerLocationListener();
            } else {
                // Denial of either permission closes the activity.
                finish();
            }
        }
    }

    @Override
    public final void onProviderDisabled(String provider) {
        Log.d("heeey", "Location Provider Disabled!");
    }

    @Override
    public final void onProviderEnabled(String provider) {
        Log.d("heeey", "Location Provider Enabled!");
    }

    /**
     * Requests updates from both GPS and network providers with a 2000 ms minimum interval and 5 m
     * minimum distance; both feed onLocationChanged. A SecurityException, as when permission is
     * missing, is only logged.
     */
    public final void registerLocationListener() {
        try {
            Log.d("heeey", "Register Location Listener");
            // Register the listener with the Location Manager to receive location updates
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 2000L, 5.0F, this);
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 2000L, 5.0F, this);
        } catch (SecurityException ex) {
            Log.d("heeey", "Security exception while registering location listener");
        }
    }

    @Override
    public final void onLocationChanged(Location location) {
        if (location != null) {
            if (lastLocation != null) {
                double minimumProximityThreshold = location.getAccuracy() * 0.5;
                float distanceInMeters = location.distanceTo(lastLocation);
                if (distanceInMeters >= minimumProximityThreshold) {
                    currentLocation = location;
                } else {
                    return;
                }

                double currentLatitude = currentLocation.getLatitude();
                double currentLongitude = currentLocation.getLongitude();
                // A shown address label is removed on every accepted fix.
                if (addressTextView != null) {
                    removeFromSuperview(addressTextView);
                    addressTextView = null;
                }
                // add map points to the arraylists which will be plotted on the canvas
                drawView.routeLatitudeArray.add(currentLatitude);
                // A list of size 1 resets all bounds to the first point; later points only widen
                // them. Example: after latitudes 10 and 12, latitudeMin is 10 and latitudeMax 12;
                // a third at 11 leaves both unchanged.
                drawView.routeLongitudeArray.add(currentLongitude);

                if (drawView.routeLatitudeArray.size() == 1 || currentLatitude < drawView.latitudeMin) {
                    drawView.latitudeMin = currentLatitude;
                }
                if (drawView.routeLatitudeArray.size() == 1 || currentLatitude > drawView.latitudeMax) {
                    drawView.latitudeMax = currentLatitude;
                }
                if (drawView.routeLongitudeArray.size() == 1 || currentLongitude < drawView.longitudeMin) {
                    drawView.longitudeMin = currentLongitude;
                }
                if (drawView.routeLongitudeArray.size() == 1 || currentLongitude > drawView.longitudeMax) {
                    drawView.longitudeMax = currentLongitude;
                }
                // Pins and the user marker are repositioned after the route is updated.
                drawView.updateRoute();
                layoutPins();
                updateUserMarker();

                // In readMap mode the new point is drawn once and then taken back off, so a loaded
                // route is not extended; otherwise both whole arrays are rewritten to the
                // temporary route files after each accepted fix.
                if (drawView.readMap) {
                    // Remove the point just added
                    drawView.getRouteLatitudeArray().remove(drawView.getRouteLatitudeArray().size() - 1);
                    drawView.getRouteLongitudeArray().remove(drawView.getRouteLongitudeArray().size() - 1);
                } else {
                    // save the route arrays to files
                    saveObject(drawView.getRouteLatitudeArray(), "table_temp_latitude.data");
                    saveObject(drawView.getRouteLongitudeArray(), "table_temp_longitude.data");
                }

                // Get the address of the current location
                try {
                    double lat = currentLocation.getLatitude();
                    double lng = currentLocation.getLongitude();
                    // Asks the geocoder for one result; an empty or null list leaves
                    // currentAddress unchanged.
                    List<Address> addresses = geocoder.getFromLocation(lat, lng, 1);
                    if (addresses != null && addresses.size() > 0) {
                        String address = addresses.get(0).getAddressLine(0);
                        // A null first address line becomes empty and clears currentAddress;
                        // otherwise a newline is appended.
                        address = (address != null ? address + "\n" : "");
                        if (!address.equals("")) {
                            currentAddress = address;
                        } else {
                            Log.d("heeey", "Unable to get your address!");
                            currentAddress = null;
                        }
                    }
                } catch (IOException e) {
                    // An IOException, such as a missing network connection, clears the address.
                    e.printStackTrace();
                    Log.d("heeey", "Failed to get your postal address!\nPlease check your connection.");
                    currentAddress = null;
                }
            }
            // Reached for the first fix and for kept fixes; dropped fixes have already returned.
            lastLocation = location;
        }
    }

    public void handlePinTap(View v) {
        // The tapped view's tag holds the pin index as text, set in createPinViews; the first pin
        // with that index opens an edit dialog and the loop stops.
        int tagInt = Integer.parseInt(v.getTag().toString());
        for (int i = 0; i < pins.size(); i++) {
            PlaceItem temp = (PlaceItem) pins.get(i);
            if (temp.index == tagInt) {
                Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.pin_dialog);

                EditText nameEditText = dialog.findViewById(R.id.pin_name_editText);
                nameEditText.setText(temp.name);
                EditText addressEditText = dialog.findViewById(R.id.pin_address_editText);
                // tableName holds the pin's address text and address holds its icon name, as
                // loadRoute fills them.
                addressEditText.setText(temp.tableName);

                Button okButton = dialog.findViewById(R.id.ok_button);
                Button cancelButton = dialog.findViewById(R.id.cancel_button);
                TextView titleTextView = dialog.findViewById(R.id.title_textView);
                titleTextView.setText("Edit Location Pin");
                Button deleteButton = dialog.findViewById(R.id.delete_pin_button);
                Spinner pinSpinner = dialog.findViewById(R.id.pin_spinner);
                PinIconAdapter pinIconAdapter = new PinIconAdapter(this, pinIcons);
                pinSpinner.setAdapter(pinIconAdapter);
                // Selects the stored icon; indexOf gives -1 for a name not in pinIcons.
                pinSpinner.setSelection(pinIcons.indexOf(temp.address));

                // The rename and delete listeners receive the pin and its position i in pins.
                RenameMapListener listener = new RenameMapListener(this, nameEditText, addressEditText, pinSpinner, temp, i, dialog);
                okButton.setOnClickListener(listener);
                deleteButton.setOnClickListener(new DeleteMapListener(this, temp, i, dialog));
                cancelButton.setOnClickListener(new DialogActionListener(this, dialog, 1));

                dialog.show();
                break;
            }
        }
    }

    /**
     * Restores the temporary map. It reads both route files into drawView, recomputes the bounds,
     * then turns every row of table_temp into a pin with fresh views. Nothing happens unless both
     * files exist.
     */
    public final void loadRoute() {
        // Check if the table_temp_... exists
        if (fileExists("table_temp_latitude.data") && fileExists("table_temp_longitude.data")) {
            // Load the map and the info
            drawView.setRouteLatitudeArray((List<Double>) loadObject("table_temp_latitude.data"));
            drawView.setRouteLongitudeArray((List<Double>) loadObject("table_temp_longitude.data"));

            // Check that the files are not corrupt
            if (drawView.getRouteLatitudeArray() != null
                    && drawView.getRouteLongitudeArray() != null
                    && drawView.getRouteLatitudeArray().size() != 0
                    && drawView.getRouteLongitudeArray().size() != 0) {
                // Populate map data variables
                drawView.setLatitudeMin(Collections.min(drawView.getRouteLatitudeArray()));
                // Bounds come from the min and max of the loaded lists; Collections.min and max
                // need non-empty lists, hence the check above.
                drawView.setLatitudeMax(Collections.max(drawView.getRouteLatitudeArray()));
                drawView.setLongitudeMin(Collections.min(drawView.getRouteLongitudeArray()));
                drawView.setLongitudeMax(Collections.max(drawView.getRouteLongitudeArray()));

                // The route is redrawn only when both lists loaded and are non-empty.
                drawView.updateRoute();
            }
            // Pins are still read when the route files held nothing usable, as long as both files
            // exist.
            SQLiteDatabase db_child = dbHelper.getReadableDatabase();

            // read the pins of the temporary table
            String this_query_child = "select * from table_temp";
            ArrayList<HashMap> result_child = new ArrayList<>();
            Cursor cursor_child = db_child.rawQuery(this_query_child, null);
            // Each row becomes a map of strings; id, latitude and longitude are parsed back into
            // numbers in the loop below.
            if (cursor_child.moveToFirst()) {
                do {
                    HashMap hashmap_child = new HashMap<>();
                    hashmap_child.put("id", String.valueOf(cursor_child.getInt(cursor_child.getColumnIndexOrThrow("id"))));
                    hashmap_child.put("name", cursor_child.getString(cursor_child.getColumnIndexOrThrow("name")));
                    hashmap_child.put("image", cursor_child.getString(cursor_child.getColumnIndexOrThrow("image")));
                    hashmap_child.put("latitude", String.valueOf(cursor_child.getDouble(cursor_child.getColumnIndexOrThrow("latitude"))));
                    hashmap_child.put("longitude", String.valueOf(cursor_child.getDouble(cursor_child.getColumnIndexOrThrow("longitude"))));
                    hashmap_child.put("address", cursor_child.getString(cursor_child.getColumnIndexOrThrow("address")));
                    result_child.add(hashmap_child);
                } while (cursor_child.moveToNext());
            }
            cursor_child.close();
            db_child.close();

            for (int index_child = 0; index_child < result_child.size(); index_child++) {
                int id_ = Integer.parseInt((String) result_child.get(index_child).get("id"));
                String name_ = (String) result_child.get(index_child).get("name");
                String image_ = (String) result_child.get(index_child).get("image");
                double latitude_ = Double.parseDouble((String) result_child.get(index_child).get("latitude"));
                double longitude_ = Double.parseDouble((String) result_child.get(index_child).get("longitude"));
                String address_ = (String) result_child.get(index_child).get("address");

                PlaceItem placeChild = new PlaceItem();
                placeChild.index = id_;
                placeChild.name = name_;
                // The image column goes into address and the address column into tableName;
                // createPinViews and handlePinTap read them back that way.
                placeChild.address = image_;
                placeChild.latitude = latitude_;
                placeChild.longitude = longitude_;
                placeChild.tableName = address_;

                // createPinViews returns a new PlaceItem carrying its views, which replaces the
                // one built here before it is added to pins.
                placeChild = createPinViews(placeChild);
                pins.add(placeChild);
            }
        }
    }

    /**
     * Copies the place into a new PlaceItem, then adds an icon view and a hidden name label to the
     * map layout. The icon's top-left is the projected point minus half the pin size. Example:
     * scale 2, projected x 100 and translation -50 give 150; with pinSize 96 the left margin is
     * 150 - 48 = 102.
     */
    public final PlaceItem createPinViews(PlaceItem place) {
        PlaceItem newPlace = new PlaceItem();
        newPlace.index = place.index;
        newPlace.name = place.name;
        newPlace.address = place.address;
        newPlace.latitude = place.latitude;
        newPlace.longitude = place.longitude;
        newPlace.tableName = place.tableName;
        PointF pointF = drawView.toScreen(place.latitude, place.longitude);
        float left = drawView.getScaleValue() * pointF.x + drawView.getTranslation().x;
        float top = drawView.getScaleValue() * pointF.y + drawView.getTranslation().y;
        float radius = pinSize / 2f;
        ImageView imageView = new ImageView(this);
        // The icon is looked up by drawable name; getIdentifier returns 0 for an unknown name.
        int imageResource = getResources().getIdentifier(place.address, "drawable", getPackageName());
        imageView.setImageResource(imageResource);
        imageView.setBackgroundColor(0x00FFFFFF);
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setPadding(0, 0, 0, 0);
        // The tag carries the pin index so handlePinTap can find this pin when the icon is tapped.
        imageView.setTag(String.valueOf(place.index));
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(pinSize, pinSize);
        params.setMargins((int) (left - radius), (int) (top - radius), 0, 0);
        imageView.setLayoutParams(params);
        imageView.setOnClickListener(new ButtonClickListener(this, 1));
        newPlace.pinImage = imageView;
        mapLayout.addView(imageView);
        TextView textView = new TextView(this);
        textView.setBackgroundColor(0x00FFFAF0);
        textView.setTextColor(Color.BLACK);
        textView.setTextSize(14);
        textView.setPadding(0, 0, 0, 0);
        textView.setGravity(Gravity.CENTER);
        textView.setText(place.name);
        // The label starts invisible; PinLabelTask, posted to the label's queue, receives both the
        // icon and the label.
        textView.setVisibility(View.INVISIBLE);
        textView.setTag(String.valueOf(place.index));
        params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, 0, 0);
        textView.setLayoutParams(params);
        mapLayout.addView(textView);
        textView.post(new PinLabelTask(this, imageView, textView));
        newPlace.nameLabel = textView;
        return newPlace;
    }

    /**
     * Repositions every pin icon and label from the current projection, scale and translation,
     * hiding any that fall outside the map layout; labels are centred above their icon using their
     * measured size.
     */
    public final void layoutPins() {
        for (int i = 0; i < pins.size(); i++) {
            PlaceItem place = (PlaceItem) pins.get(i);
            PointF pointF = drawView.toScreen(place.latitude, place.longitude);
            float left = drawView.getScaleValue() * pointF.x + drawView.getTranslation().x;
            float top = drawView.getScaleValue() * pointF.y + drawView.getTranslation().y;
            // Centres the icon using its measured width and height, while the new params give it
            // pinSize.
            left -= place.pinImage.getWidth() / 2f;
            top -= place.pinImage.getHeight() / 2f;
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(pinSize, pinSize);
            params.setMargins((int) left, (int) top, 0, 0);
            place.pinImage.setLayoutParams(params);
            // An icon stays visible only if it fits entirely inside the layout. Example: layout
            // width 1000 and pinSize 96 allow left margins from 0 to 904.
            if (left < 0 || left > mapLayout.getWidth() - pinSize || top < 0 || top > mapLayout.getHeight() - pinSize) {
                place.pinImage.setVisibility(View.GONE);
            } else {
                place.pinImage.setVisibility(View.VISIBLE);
            }
            // Label left is icon left plus half pinSize minus half label width, and its bottom
            // meets the icon's top. Example: icon left 102, pinSize 96 and label width 60 give 102
            // + 48 - 30 = 120.
            left = ((RelativeLayout.LayoutParams) place.pinImage.getLayoutParams()).leftMargin + pinSize / 2f - place.nameLabel.getWidth() / 2f;
            top = ((RelativeLayout.LayoutParams) place.pinImage.getLayoutParams()).topMargin - place.nameLabel.getHeight();
            // Only at scale exactly 1 is the label clamped: left to at least 80 and at most width
            // minus label width, top to at least 0 and at most height minus 80 minus label height;
            // min is applied last, so it wins on small layouts.
            if (drawView.getScaleValue() == 1.0f) {
                left = Math.max(left, 80);
                top = Math.max(top, 0);
                left = Math.min(left, mapLayout.getWidth() - place.nameLabel.getWidth());
                top = Math.min(top, mapLayout.getHeight() - 80 - place.nameLabel.getHeight());
            }
            params = new RelativeLayout.LayoutParams(place.nameLabel.getWidth(), place.nameLabel.getHeight());
            params.setMargins((int) left, (int) top, 0, 0);
            place.nameLabel.setLayoutParams(params);
            // After clamping, a label is still hidden if any part lies outside the layout.
            if (left < 0 || left > mapLayout.getWidth() - place.nameLabel.getWidth() || top < 0 || top > mapLayout.getHeight() - place.nameLabel.getHeight()) {
                place.nameLabel.setVisibility(View.GONE);
            } else {
                place.nameLabel.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Places the walking marker centred on currentLocation with the same projection as the pins;
     * it is created on the first call and only moved afterwards.
     */
    public final void updateUserMarker() {
        // Update user marker
        if (currentLocation != null) {
            PointF pF = drawView.toScreen(currentLocation.getLatitude(), currentLocation.getLongitude());
            // check if this movement is outside the given range
            float left = drawView.getScaleValue() * pF.x + drawView.getTranslation().x;
            float top = drawView.getScaleValue() * pF.y + drawView.getTranslation().y;
            left -= markerSize / 2f;
            top -= markerSize / 2f;
            // A newly created marker is added with default visibility; the off-screen check runs
            // only on later moves.
            if (userMarker == null) {
                userMarker = new ImageView(this);
                userMarker.setImageResource(R.drawable.human_walking);
                userMarker.setBackgroundColor(0x00FFFFFF);
                userMarker.setAdjustViewBounds(true);
                userMarker.setScaleType(ImageView.ScaleType.FIT_CENTER);
                userMarker.setPadding(0, 0, 0, 0);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(markerSize, markerSize);
                params.setMargins((int) left, (int) top, 0, 0);
                userMarker.setLayoutParams(params);
                userMarker.setOnClickListener(new ButtonClickListener(this, 0));
                mapLayout.addView(userMarker);
            } else {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(markerSize, markerSize);
                params.setMargins((int) left, (int) top, 0, 0);
                userMarker.setLayoutParams(params);
                if (left < 0 || left > mapLayout.getWidth() - markerSize || top < 0 || top > mapLayout.getHeight() - markerSize) {
                    userMarker.setVisibility(View.GONE);
                } else {
                    userMarker.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public final void onStatusChanged(String s, int i, Bundle bundle) {
    }

    /**
     * Serialises the object into a file in routeDir, replacing any earlier content; errors are
     * only printed.
     */
    public final void saveObject(Object object_, String fileName) {
        // create the data file
        File file = new File(routeDir + File.separator + fileName);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        try {
            // create an ObjectOutputStream to write objects to a file
            ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(routeDir + File.separator + fileName));
            // write objects to file
            out.writeObject(object_);
            out.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the deserialised object, or null when the file is missing, unreadable or holds an
     * unknown class; loadRoute checks for null.
     */
    public final Object loadObject(String fileName) {
        Object obj = null;
        // create an ObjectInputStream to read objects from a file; both close even when reading fails
        try (FileInputStream fileIn = new FileInputStream(routeDir + File.separator + fileName);
             ObjectInputStream in = new ObjectInputStream(fileIn)) {
            // read objects from the file
            obj = in.readObject();
        } catch (ClassNotFoundException | IOException e) {
            e.printStackTrace();
        }
        return obj;
    }

    /**
     * Deletes the file only if it exists; a missing file is not an error.
     */
    public final void deleteRouteFile(String fileName) {
        File file = new File(routeDir + File.separator + fileName);
        if (file.exists()) {
            file.delete();
        }
    }

    public final boolean fileExists(String fileName) {
        return new File(routeDir + File.separator + fileName).exists();
    }

    /**
     * The view must be attached to a ViewGroup, since its parent is cast and asked to remove it.
     */
    public void removeFromSuperview(View view) {
        ((ViewGroup) view.getParent()).removeView(view);
    }

    /**
     * Asks for a map name; SaveMapListener receives the text field and the dialog for the OK
     * button.
     */
    public final void showSaveDialog() {
        Dialog dialog = new Dialog(MainActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.name_to_save);

        EditText editText = dialog.findViewById(R.id.name_editText);
        Button okButton = dialog.findViewById(R.id.ok_button);
        Button cancelButton = dialog.findViewById(R.id.cancel_button);
        TextView textView = dialog.findViewById(R.id.title_textView);
        textView.setText("Save Map");

        okButton.setOnClickListener(new SaveMapListener(this, editText, dialog));
        cancelButton.setOnClickListener(new DialogActionListener(this, dialog, 2));

        dialog.show();
    }

    @Override
    public final void onResume() {
        super.onResume();
        BillingClientCore billingClient = this.billingClient;
        if (billingClient != null && billingClient.isReady()) {
            queryPurchases();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        drawView.post(new RestoreMapTask(this));
    }
}
