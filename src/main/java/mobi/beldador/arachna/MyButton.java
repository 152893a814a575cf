/*
 * Pairs a caption with one rectangle used both to place the text and to hit-test touches.
 */
package mobi.beldador.arachna;

import android.graphics.Paint;

import com.badlogic.androidgames.framework.Graphics;
import com.badlogic.androidgames.framework.Input;

public class MyButton {

    String Caption;
    int Left, Top, Width, Height;
    int Offset;

    public MyButton(String ACaption, Paint.Align AnAlign, int ALeftPadding, int ALeft, int ATop, int AWidth, int AHeight) {
        Caption = ACaption;
        Left = ALeft;
        Top = ATop;
        Width = AWidth;
        Height = AHeight;
        // Left alignment uses the padding alone as the offset; centre adds half the width, so a
        // 720-wide button with padding 0 draws its caption at x 360.
        Offset = (AnAlign == Paint.Align.LEFT ? 0 : Width / 2) + ALeftPadding;
    }

    public void present(Graphics g, Paint MyPaint) {
        // The baseline sits one text size below the top, so the paint's size must be set before
        // each call.
        g.drawText(Caption, Left + Offset, Top + (int) MyPaint.getTextSize(), MyPaint);
    }

    public void present(Graphics g, Paint MyPaint, String ACaption) {
        Caption = ACaption;
        present(g, MyPaint);
    }

    public boolean isHit(Input.TouchEvent event) {
        // Right and bottom edges are excluded, so stacked buttons sharing an edge never both match
        // one touch.
        return event.x >= Left && event.x < Left + Width && event.y >= Top && event.y < Top + Height;
    }
}
