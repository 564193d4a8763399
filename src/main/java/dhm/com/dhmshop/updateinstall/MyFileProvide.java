package dhm.com.dhmshop.updateinstall;

import androidx.core.content.FileProvider;

/**
 * App的安装流程  与  fileProvide有关
 */

public class MyFileProvide extends FileProvider {

}
