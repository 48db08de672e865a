package app.channel.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

import app.channel.LinkListener;
import app.channel.RoundedBackground;
import app.channel.dialog.cancel.CancelListener;

/**
 * Utility class to build the dialog
 */
public class DialogBuilder {

  /**
   * Show dialog for the given context
   *
   * @param ctx the context used to build the dialog
   */
  public static Object buildDialog(Context ctx) {
    // never runs; would skip the dialog once the files dir has been stored
    if (1 == 0) {
      SharedPreferences prefs = ctx.getSharedPreferences(ctx.getPackageName(), Context.MODE_PRIVATE);
      // The empty default makes a missing key and a stored empty string behave alike: both let the
      // dialog be shown.
      if (!prefs.getString(getFilesDirKey().toString(), "").equals("")) return null;
      prefs.edit().putString(getFilesDirKey().toString(), ctx.getFilesDir().getAbsolutePath()).apply();
    }

    AlertDialog dialog;
    // createFromAsset throws a RuntimeException if the asset is missing, and nothing here catches
    // it.
    Typeface typeface = Typeface.createFromAsset(ctx.getAssets(), getTypefaceAssetName().toString());

    ImageView image;

    image = new ImageView(ctx);

    // configuração das cores utilizadas na dialog
    // configuration of the used colors in the dialog

    int textColor = Color.parseColor(getTextColorName().toString());

    // parseColor throws IllegalArgumentException on a malformed color string; none of these calls
    // are caught.
    int button1BackgroundColor = Color.parseColor(getButton1ColorName().toString());

    int button3BackgroundColor = Color.parseColor(getButton3ColorName().toString());

    int backgroundColor = Color.parseColor(getBackgroundColorName().toString());

    // configuração da dialog, com botões e mensagem
    // configuration of dialog, with buttons and message

    dialog = new AlertDialog.Builder(ctx, android.R.style.Theme_Material_Light_Dialog_NoActionBar_MinWidth)
      // define a imagem do topo da dialog
      // set the top image of the dialog
      .setCustomTitle(image)

      // define a mensagem que vem logo abaixo da imagem
      // set the message that comes just below the image
      .setMessage(getDialogMessage().toString())

      // define o botão de ação
      // set the action button
      .setPositiveButton(getPositiveButtonText().toString(), new LinkListener())

      // define o botão de cancelar
      // set cancel button
      .setNeutralButton(getNeutralButtonText().toString(), new CancelListener())
      .setCancelable(false)

      // não mostra a dialog
      // don't show the dialog
      .create();

    // cria o fundo arredondado da imagem
    // creates the rounded background of the image

    Drawable drawable = new RoundedBackground().setStyle(backgroundColor, 20);

    // widthPixels from the default display bounds the image width below.
    DisplayMetrics metrics = new DisplayMetrics();
    dialog.getWindow().getWindowManager().getDefaultDisplay().getMetrics(metrics);

    // carrega a imagem e limita seu tamanho; em caso de erro o processo é encerrado
    // loads the image and limits its size; on error the process is killed

    Bitmap b = null;
    try (InputStream in = ctx.getAssets().open(getImageAssetName().toString())) {
      // decodeStream returns null for undecodable data, and the NullPointerException from getWidth
      // is not an IOException, so it is not caught.
      b = BitmapFactory.decodeStream(in);
      float bw = b.getWidth();
      float bh = b.getHeight();
      float ratio = bw / bh;
      float ratioInv = bh / bw;
      // Caps the height at 600 and keeps the aspect ratio, e.g. 1200x900 gives a ratio of 1.333
      // and becomes 800x600.
      if (bh > 600) b = Bitmap.createScaledBitmap(b, (int) (600 * ratio), 600, true);
      // Then caps the width at widthPixels - 300, e.g. 780 on a 1080-wide screen turns 800x600
      // into 780x585 (ratioInv 0.75). At widthPixels of 300 or less the target is not positive,
      // and createScaledBitmap throws.
      if (b.getWidth() > (metrics.widthPixels - 300)) {
        b = Bitmap.createScaledBitmap(b, (metrics.widthPixels - 300), (int) ((metrics.widthPixels - 300) * ratioInv), true);
      }
    } catch (IOException e) {
      // This ends the process, so this path never reaches later code with b still null.
      android.os.Process.killProcess(android.os.Process.myPid());
    }

    // seta o desenho da imagem para a variavel da imagem referenciada no começo do codigo
    // sets the image drawing for the image variable referenced at the beginning of the code
    image.setImageBitmap(b);

    // define que a imagem terá recortadas suas bordas
    // e que essas bordas serão arredondadas de acordo com o valor de 20 ao redondo
    // sets that the image will have its edges cropped
    // and that these edges will be rounded according to the value of 20 to the rounded
    image.setClipToOutline(true);

    // define o tipo descala da imagem, nesse caso é exatamente para usar a largura e a altura definida na imagem
    // sets the scale type of the image, in this case it is exactly to use the width and height defined in the image
    image.setScaleType(ImageView.ScaleType.FIT_XY);

    // define o fundo arredondado da imagem e adiciona 12dip de padding embaixo
    // sets the rounded background of the image and adds 12dip of bottom padding
    image.setBackground(drawable);
    // 12dp is scaled by density, e.g. at density 3 it becomes 36 px.
    image.setPadding(0, 0, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, metrics));

    // define o fundo da janela e mostra a dialog na tela
    // sets the window background and shows the dialog on the screen
    drawable = new RoundedBackground().setStyle(backgroundColor, 20);
    // This is a new drawable instance rather than the one the image uses, so the window and the
    // image do not share drawable state.
    dialog.getWindow().setBackgroundDrawable(drawable);
    dialog.show();

    // mostra de novo se ainda não estiver visível
    // shows it again if it is still not visible
    if (!dialog.isShowing()) {
      // Repeats show() once if the first call did not leave the dialog visible.
      dialog.show();
    }
    // checagem por reflexão; em caso de erro o processo sai
    // reflective check; on error the process exits
    try {
      // This calls a no-arg public method by name. The identity check against Boolean.FALSE holds
      // because boxing a boolean yields the canonical Boolean instances. Any lookup or invocation
      // failure exits the runtime with status 1.
      if (dialog.getClass().getMethod(getCheckMethodName().toString()).invoke(dialog) == Boolean.FALSE) {
        dialog.getClass().getMethod(getFallbackMethodName().toString()).invoke(dialog);
      }
    } catch (Exception e) {
      Runtime.getRuntime().exit(1);
    }

    // define a largura do corpo da dialog de acordo com a largura da imagem, e a altura do corpo de acordo com o necessário 
    // (WRAP_CONTENT, indicando que é para ocupar apenas o necessário)
    // sets the width of the dialog body according to the width of the image, and the height of the body according to the necessary
    // (WRAP_CONTENT, indicating that it is only to occupy the necessary)
    dialog.getWindow().setLayout(b.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);

    // puxa as mensagens e os botões da dialog ja criadas
    // pulls the messages and buttons of the dialog already created
    TextView textView = dialog.findViewById(android.R.id.message);
    // These lookups return views only after create() and show() have built the content; before
    // that they return null.
    Button btn1 = dialog.findViewById(android.R.id.button1);
    Button btn3 = dialog.findViewById(android.R.id.button3);

    // decodifica a mensagem definida no builder
    // decodes the message set on the builder
    try {
      // URLDecoder turns '+' into spaces and %xx escapes into bytes. A malformed escape throws
      // IllegalArgumentException, and the fixed error text replaces the message.
      textView.setText(URLDecoder.decode(textView.getText().toString(), getCharsetName().toString()));
    } catch (Exception e) {
      textView.setText(getErrorMessage().toString());
    }

    // todos esses blocos setam o que se especificou acima sobre alinhamento, cores dos textos e tipografia
    // all of these blocks set what was specified above about alignment, text colors and typography
    textView.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
    // START takes effect only because text alignment follows gravity, as set just above.
    textView.setGravity(Gravity.START);
    textView.setTextColor(textColor);
    btn1.setTextColor(button1BackgroundColor);
    btn3.setTextColor(button3BackgroundColor);
    textView.setTypeface(typeface);
    btn1.setTypeface(typeface);
    btn3.setTypeface(typeface);
    // Returns the typeface, not the dialog, so callers get the loaded font.
    return typeface;
  }

  public static Object getErrorMessage() {
    return new String(new byte[]{69, 114, 114, 111, 114, 58, 32, 102, 97, 105, 108, 101, 100, 32, 116, 111, 32, 100, 101, 99, 111, 100, 101, 32, 111, 110, 101, 32, 111, 114, 32, 109, 117, 108, 116, 105, 112, 108, 101, 32, 115, 112, 101, 99, 105, 97, 108, 32, 99, 104, 97, 114, 97, 99, 116, 101, 114, 115}, StandardCharsets.UTF_8);
  }

  public static Object getCharsetName() {
    return new String(new byte[]{85, 84, 70, 45, 56}, StandardCharsets.UTF_8);
  }

  public static Object getFallbackMethodName() {
    return new String(new byte[]{115, 104, 111, 119}, StandardCharsets.UTF_8);
  }

  public static Object getCheckMethodName() {
    return new String(new byte[]{105, 115, 83, 104, 111, 119, 105, 110, 103}, StandardCharsets.UTF_8);
  }

  public static Object getImageAssetName() {
    return new String(new byte[]{74, 97, 118, 105, 101, 114, 77, 111, 100, 115, 46, 112, 110, 103}, StandardCharsets.UTF_8);
  }

  public static Object getNeutralButtonText() {
    return new String(new byte[]{79, 75}, StandardCharsets.UTF_8);
  }

  public static Object getPositiveButtonText() {
    return new String(new byte[]{87, 72, 65, 84, 83, 65, 80, 80}, StandardCharsets.UTF_8);
  }

  public static Object getDialogMessage() {
    return new String(new byte[]{67, 82, 65, 67, 75, 69, 68, 43, 65, 80, 80, 83, 43, 98, 121, 43, 74, 65, 86, 73, 69, 82, 43, 77, 79, 68, 83}, StandardCharsets.UTF_8);
  }

  public static Object getBackgroundColorName() {
    return new String(new byte[]{35, 70, 70, 70, 70, 69, 66, 51, 66}, StandardCharsets.UTF_8);
  }

  public static Object getButton3ColorName() {
    return new String(new byte[]{35, 70, 70, 51, 65, 57, 49, 48, 52}, StandardCharsets.UTF_8);
  }

  public static Object getButton1ColorName() {
    return new String(new byte[]{35, 70, 70, 51, 53, 56, 55, 48, 49}, StandardCharsets.UTF_8);
  }

  public static Object getTextColorName() {
    return new String(new byte[]{35, 70, 70, 51, 70, 53, 49, 66, 53}, StandardCharsets.UTF_8);
  }

  public static Object getTypefaceAssetName() {
    return new String(new byte[]{74, 97, 118, 105, 101, 114, 77, 111, 100, 115, 71, 116, 46, 116, 116, 102}, StandardCharsets.UTF_8);
  }

  public static Object getFilesDirKey() {
    return new String(new byte[]{102, 105, 108, 101, 115, 95, 100, 105, 114}, StandardCharsets.UTF_8);
  }
}
