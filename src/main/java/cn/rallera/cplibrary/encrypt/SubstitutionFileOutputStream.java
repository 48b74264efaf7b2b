package cn.rallera.cplibrary.encrypt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.Random;

/**
 * 字节替换数据加密.
 * 使用一个256长度的byte数组读入文件的单个字节，根据字节值找到数组中的下标索引，再取出数组中该下标对应的值
 * 并写入磁盘文件。
 */
public class SubstitutionFileOutputStream extends FileOutputStream {
    /**
     * Maps each byte value, taken as 0..255, to its encoded byte. It starts as the identity, and
     * swapping only exchanges entries, so it stays a permutation with one distinct output per
     * input.
     */
    byte[] substitutionTable = new byte[256];

    public SubstitutionFileOutputStream(File file) throws IOException {
        super(file);

        //Create the substitution table
        for (int i = 0; i < 256; i++) substitutionTable[i] = (byte) i;
        Random r = new SecureRandom();
        for (int i = 0; i < substitutionTable.length; i++) {    //Swap each array element with another one
            int index = r.nextInt(256);        // an index to swap with
            byte temp = substitutionTable[i];  // Save array element
            substitutionTable[i] = substitutionTable[index];  // Replace with random one
            substitutionTable[index] = temp;   // Restore from temp
        }
        // Written through super, so the two header bytes and the 256-byte table bypass
        // substitution. Every file starts with this 258-byte header.
        super.write(new byte[]{0x1A, 0x2A}, 0, 2);
        //And write it out to the substitution table header
        super.write(substitutionTable, 0, 256);
    }

    @Override
    public void write(int b) throws IOException {
        // Only the low 8 bits index the table. For example, -1 and 255 both use index 255.
        super.write(substitutionTable[b & 255]);
    }

    @Override
    public void write(byte[] buffer) throws IOException {
        write(buffer, 0, buffer.length);
    }

    @Override
    public void write(byte[] buffer, int offset, int count) throws IOException {
        // Encoded into a copy, so the caller's buffer is left unchanged.
        byte[] encoded = new byte[count];
        for (int i = 0; i < count; i++) {
            // The & 255 turns a signed byte into an index. For example, byte -128 becomes 128.
            encoded[i] = substitutionTable[buffer[offset + i] & 255];
        }
        //Now write the encoded bits out through the superclass method.
        super.write(encoded, 0, count);
    }

}
