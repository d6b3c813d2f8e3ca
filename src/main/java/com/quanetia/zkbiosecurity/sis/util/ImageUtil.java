/*
 * Crops and annotates JPEG images kept under the local upload root. getSingleTarPathLocal reads a
 * [left, top, right, bottom] box from a JSON array and has cutImage copy an enlarged region around
 * it. getBigTarPathLocal draws every box and its temperature onto the whole image through
 * getImageGraphics. Each one saves a randomly named .jpg in the thermography upload folder and
 * returns its relative name, not the full path.
 */
package com.quanetia.zkbiosecurity.sis.util;

import com.alibaba.fastjson.JSONArray;
import com.quanetia.zkbiosecurity.core.utils.FileUtils;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;

import javax.imageio.ImageIO;
import javax.imageio.ImageReadParam;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 图片处理工具类
 *
 * @Title ImageUtil
 */
public class ImageUtil {

	private static final Logger log = LoggerFactory.getLogger(ImageUtil.class);

	/**
	 * 裁切图片
	 *
	 * @Title cutImage
	 * @param src
	 * @param dest
	 * @param left
	 * @param top
	 * @param right
	 * @param bottom
	 * @throws IOException
	 */
	public static void cutImage(String src, String dest, int left, int top, int right, int bottom) throws IOException {
		try {
			ImageIO.setUseCache(false);
			// The box is enlarged: x = left - width when that is positive, and w = right + width -
			// x. Example: left 100, top 50, right 150, bottom 120 gives width 50 and height 70, so
			// x = 50 and w = 150; top - height is -20, so y stays 50 and h = 120 + 70 - 50 = 140.
			int width = right - left;
			int height = bottom - top;
			// 处理x超出边界问题
			int x = (left - width > 0) ? (left - width) : left;

			// 处理y超出边界问题
			int y = (top - height > 0) ? (top - height) : top;

			// 处理w超出边界问题
			int w = (right + width - x > 0) ? (right + width - x) : width;

			// 处理h超出边界问题
			int h = (bottom + height - y > 0) ? (bottom + height - y) : height;

			// 保证w>=1
			if(w<=0) {
				w =1;
			}
			// 保证h>=1
			if(h<=0) {
				h =1;
			}

			int destW = w;
			int destH = h;
			// Only CRLF pairs are stripped from the paths.
			src = src.replace("\r\n", "");
			dest = dest.replace("\r\n", "");
			File file = new File(src);
			// A missing source is only logged and nothing is written, yet getSingleTarPathLocal
			// still returns its target name.
			if (file.exists()) {// 文件存在时
				// The first JPEG reader is used, so the source is decoded as JPEG whatever its
				// extension.
				Iterator<ImageReader> iterator = ImageIO.getImageReadersByFormatName("jpg");// ImageReader声称能够解码指定格式
				ImageReader reader = iterator.next();
				try (InputStream in = new FileInputStream(src);
						ImageInputStream iis = ImageIO.createImageInputStream(in)) {
					// seekForwardOnly is true, so only image 0 can be read, which is the only
					// image read(0, param) asks for.
					reader.setInput(iis, true);
					ImageReadParam param = reader.getDefaultReadParam();
					Rectangle rect = new Rectangle(x, y, w, h);// 指定截取范围
					param.setSourceRegion(rect);
					BufferedImage bi = reader.read(0, param);

					ImageIO.write(bi, "jpg", new File(dest));
				}
			} else {
				log.info("找不到要裁剪的文件：FileName=" + src);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			throw ex;
		}
	}

	/**
	 * 根据头部坐标裁切图片
	 * @param tarBig
	 * @param array
	 * @throws IOException
	 */
	public static String getSingleTarPathLocal(String tarBig, JSONArray array) throws IOException {
		// Elements must be Integer objects in the order left, top, right, bottom; any other
		// numeric type fails the cast.
		Integer left = (Integer) array.get(0);
		Integer top =  (Integer) array.get(1);
		Integer right =  (Integer) array.get(2);
		Integer bottom = (Integer) array.get(3);
		String filePath = SicmFileUtil.createUploadFileRootPath("upload", SicmConstUtil.DEV_MODEL, "thermography", "yyyy-MM-dd_HH");
		String fileName = SicmDeviceDataUtil.generateRandomFilename() + ".jpg";
		// Leading separator, folder and random name form the relative name that is returned; the
		// file itself is written at the full path from getLocalFullPath.
		fileName = File.separator + filePath + fileName;
		String tar = FileUtils.getLocalFullPath(fileName);
		tarBig = FileUtils.getLocalFullPath(tarBig);
		cutImage(tarBig, tar, left, top, right, bottom);
		return fileName;
	}

	/**
	 * 根据头部坐标在原图上绘制人员框及温度并另存
	 * @param src
	 * @param personRectJsonArray
	 * @param jsonTempArray
	 * @throws IOException
	 */
	public static String getBigTarPathLocal(String src, JSONArray personRectJsonArray, JSONArray jsonTempArray) throws IOException {
		ImageIO.setUseCache(false);
		src = FileUtils.getLocalFullPath(src);
		BufferedImage image = ImageIO.read(new File(src));
		for(int i=0;i<personRectJsonArray.size();i++){
			// jsonTempArray needs at least as many entries as there are boxes; entry i labels box
			// i.
			JSONArray array = (JSONArray) personRectJsonArray.get(i);
			String tempSingle = String.valueOf(jsonTempArray.get(i));
			Integer left = (Integer) array.get(0);
			Integer top =  (Integer) array.get(1);
			Integer right =  (Integer) array.get(2);
			Integer bottom = (Integer) array.get(3);
			getImageGraphics(left,top,right,bottom,tempSingle,image);
		}
		String filePath = SicmFileUtil.createUploadFileRootPath("upload", SicmConstUtil.DEV_MODEL, "thermography", "yyyy-MM-dd_HH");
		String fileName = SicmDeviceDataUtil.generateRandomFilename() + ".jpg";
		fileName = File.separator + filePath + fileName;
		String tarBig = FileUtils.getLocalFullPath(fileName);
		// All boxes are drawn onto the one decoded image, which is then written once.
		try (FileOutputStream out= new FileOutputStream(tarBig)) {
			ImageIO.write(image,"jpeg",out);
		}
		return fileName;
	}

	/***
	 * 绘制人脸框
	 * @param left
	 * @param top
	 * @param right
	 * @param bottom
	 * @param temp
	 * @param image
	 */
	private static void getImageGraphics(int left,int top,int right,int bottom,String temp,BufferedImage image){
		Graphics g = image.getGraphics();
		int w = right-left;
		int h = bottom-top;
		// The label must parse as a float; 38 or more draws red, anything lower draws green.
		if(Float.valueOf(temp)>=38){
			g.setColor(Color.red);
		}else {
			g.setColor(Color.green);
		}
		g.drawRect(left,top,w,h);
		Font font = null;
		// Font size is a fifth of the box height, for example 20 when h is 100.
		int fontSize = h/5;
		font = new Font(null, Font.PLAIN, fontSize);
		g.setFont(font);
		// right - w/2 is the box centre (left 100, right 200 gives 150), and the text starts
		// there; its baseline sits 10 pixels above the box, or at 0 when top is 10 or less.
		int fontX = right -(w/2);
		int fontY = top-10>0?(top-10):0;
		g.drawString(temp, fontX, fontY);
	}



}
