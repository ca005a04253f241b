/*
 * Stand-in for Luban (top.zibin:Luban), which no registry here serves: names the output file.
 */
package top.zibin.luban;

public interface OnRenameListener {
    String rename(String filePath);
}
