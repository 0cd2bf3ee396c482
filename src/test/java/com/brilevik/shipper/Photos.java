package com.brilevik.shipper;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

/** Picture files as a camera or the album hands them over. */
public final class Photos {

    private Photos() {
    }

    /** A small JPEG picture in this folder; gives its path. */
    public static String jpeg(File dir, String name) throws IOException {
        File file = new File(dir, name);
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", file);
        return file.getPath();
    }
}
