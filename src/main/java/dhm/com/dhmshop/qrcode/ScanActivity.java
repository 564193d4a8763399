package dhm.com.dhmshop.qrcode;

import com.journeyapps.barcodescanner.CaptureActivity;

/**
 * The QR capture screen that the home tab hands to zxing's IntentIntegrator; zxing returns the
 * scanned text to the caller's onActivityResult.
 */
public class ScanActivity extends CaptureActivity {
}
