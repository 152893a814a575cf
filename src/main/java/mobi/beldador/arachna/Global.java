/*
 * Static display width in pixels, stored by the launcher activity when it is created.
 */
package mobi.beldador.arachna;

public class Global {

    public static int DestUsableWidth;
}
