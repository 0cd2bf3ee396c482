/*
 * Inherits all FileProvider behavior unchanged; its only role is providing a distinct class name.
 */
package com.brilevik.shipper.view;

import androidx.core.content.FileProvider;

public class DownFileProvider extends FileProvider {
}
