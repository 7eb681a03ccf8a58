/*
 * Configures and launches an on-screen keypad and encrypts typed data; callers reach it through
 * getInstance or the constructor. The setters only store values in fields, some after converting
 * dp to pixels, and nothing takes effect until a launch method reads them. startNFilterActivity
 * and handleNFilterUrl copy that state into Intent extras and start one of three keypad activities
 * for a result. onViewNFilter and handleViewUrl copy the same state into an NFilterViewTO and
 * build an in-layout NFilterView or NFilterDynamicView instead. Most string keys and values are
 * rebuilt at run time by decodeString from charTable, and a few settings are static, so every
 * instance shares them until initalize resets them. encryptWithKey and encodeKeyCode encrypt data
 * locally through an NFilterIP session, using either the server public key or the key obtained
 * from the XML URL.
 */
package com.melvivio.nfilter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Debug;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;

import com.melvivio.nfilter.command.view.NFilterDynamicView;
import com.melvivio.nfilter.command.view.NFilterOnClickListener;
import com.melvivio.nfilter.command.view.NFilterView;
import com.melvivio.nfilter.command.view.NFilterViewTO;
import com.melvivio.nfilter.util.HeadSetIntentReceiver;
import com.melvivio.nfilter.util.NFilterLOG;
import com.melvivio.nfilter.util.NFilterUtils;
import com.melvivio.nfilter.util.RecycleUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;

/**
 * N Filter SDK API 입니다.
 */
public class NFilter {
	// table from which decodeString builds its strings
	private static final short[] charTable = {67, -10, 58, -91, 1123, 1133, 1143, 1131, 1128, 1132, 1145, 1134, 1089, 1133,
			1132, 1147, 1089, 1155, 1147, 1124, 1117, 1150, 1132, 1149, 1123, 1133, 1119, 1118, 1152, 1141, 1127, 1132,
			1151, 1129, 1137, 1098, 1153, 1146, 1126, 1123, 1135, 1131, 1148, 1096, 1173, 1126, 1123, 1137, 1147, 1129,
			1208, 1134, 1046, -9594, 1166, 11830, 1211, 1126, 1149, 1122, 1141, 1123, 1066, 1218, 1127, 1137, 1097,
			1160, 1154, 1093, 1151, 1137, 1066, 1164, 1134, 1104, 1126, 1137, 1137, 1142, 1119, 1147, 1115, 1149, 1141,
			1126, 1120, 1146, 1128, 1154, 1108, 1157, 1121, 1130, 1152, 1131, 1128, 1058, 1164, 1134, 1134, 1134, 1126,
			1127, 1149, 1141, 1126, 1120, 1154, 1120, 1147, 1125, 1126, 1145, 1121, 1157, 1121, 1130, 1152, 1120, 1147,
			1138, 1117, 1147, 1100, 1171, 1115, 1144, 1131, 1128, 1142, 1102, 1160, 1154, 1152, 1132, 1135, 1129, 1132,
			1132, 1128, 1154, 1125, 1119, 1137, 1137, 1145, 1117, 1155, 1121, 1145, 1139, 1120, 1149, 1085, 1184, 1132,
			1135, 1129, 1132, 1094, 1165, 1139, 1145, 1104, 1153, 1130, 1152, 1091, 1155, 1158, 1124, 1140, 1133, 1050,
			1160, 1108, 1186, 1161, 1055, 1219, 1132, 1120, 1065, 1217, 1120, 1149, 1085, 1184, 1132, 1135, 1129, 1132,
			1094, 1165, 1139, 1145, 1104, 1153, 1130, 1152, 1091, 1155, 1158, 1124, 1140, 1133, 1062, 1122, 1217, 1120,
			1149, 1095, 1154, 1157, 1090, 1159, 1143, 1127, 1147, 1122, 1062, 1211, 1142, 1132, 1135, 1050, 1200, 1137,
			1065, 1217, 1120, 1149, 1050, 1218, 1129, 1055, 1207, 1139, 1136, 1139, 1133, 1050, 1169, 1178, 1140, 1127,
			1140, 1130, 1123, 1142, 1139, 1092, 1163, 1153, 1115, 1127, 1143, 1123, 1145, 1126, 1127, 1094, 1129, 1122,
			1151, 1123, 1136, 1139, 1096, 1163, 1138, 1132, 1135, 1146, 1132, 1125, 1128, 1142, 1102, 1160, 1154, 1074,
			1136, 1129, 1134, 1133, 1137, 1136, 1133, 1102, 1150, 1149, 1121, 1134, 1143, 1100, 1155, 1151, 1123, 1132,
			1116, 1150, 1149, 1121, 1134, 1143, 1139, 1147, 1131, 1130, 1149, 1054, 1199, 1145, 1134, 1137, 1122, 1132,
			1153, 1119, 1133, 1066, 1217, 1124, 1151, 1113, 1126, 1073, 1135, 1103, 1151, 1137, 1134, 1139, 1139, 1127,
			1120, 1147, 1125, 1126, 1145, 1104, 1173, 1126, 1135, 1148, 1118, 1118, 1152, 1132, 1146, 1133, 1124, 1130,
			1123, 1142, 1139, 1140, 1138, 1130, 1126, 1127, 1143, 1127, 1147, 1122, 1128, 1139, 1129, 1139, 1134, 1121,
			1146, 1126, 1094, 1094, 1169, 1137, 1142, 1119, 1147, 1052, 1220, 1117, 1147, 1066, 1120, 1143, 1122, 1152,
			1132, 1116, 1135, 1144, 1127, 1171, 1115, 1144, 1131, 1128, 1067, 1177, 1160, 1154, 1045, 1207, 1144, 1051,
			1171, 1174, 1137, 1138, 1139, 1045, 1188, 1145, 1145, 1143, 1118, 1079, 1139, 1140, 1119, 1143, 1140, 1050,
			1212, 1141, 1125, 1134, 1058, 1164, 1134, 1104, -20402, 6447, 5201, -3906, -938, 20402, 1210, 1123, 1158,
			1124, 1140, 1133, 1050, -20373, 9477, -3786, 19218, -12148, 496, 15054, -16631, 7963, 12084, 1120, 1199,
			1136, 1151, 1123, 1147, 1121, 1145, 1139, 1045, 1213, 1137, 1052, 1220, 1121, 1130, 1152, 1047, -16265,
			2850, 2313, 1718, 15054, -9565, -2671, 15638, -9838, -2626, 15880, 1154, 1131, 1065, 1199, 1151, 1123, 1148,
			1126, 1126, 1143, 1140, 1050, 1207, 1144, 1051, 1151, 1117, 1200, 1137, 1149, 1137, 1116, 1134, 1143, 1056,
			1151, 1133, 1134, 1123, 1135, 1131, 1148, 1086, 1177, 1140, 1115, 1144, 1127, 1117, 1147, 1149, 1120, 1131,
			1137, 1098, 1175, 1121, 1135, 1144, 1127, 1133, 1126, 1127, 1149, 1141, 1126, 1120, 1157, 1121, 1130, 1152,
			1130, 1123, 1142, 1139, 1140, 1138, 1130, 1130, 1093, 1185, 1133, 1134, 1129, 1133, 1104, 1151, 1151, 1117,
			1146, 1133, 1110, 1153, 1130, 1152, 1080, 1168, 1151, 1123, 1147, 1121, 1145, 1139, 1091, 1126, 1169, 1137,
			1142, 1119, 1147, 1081, 1134, 1134, 1134, 1134, 1134, 1134, 1134, 1134, 1134, 1152, 1132, 1135, 1129, 1132,
			1112, 1152, 1129, 1150, 1122, 1137, 1122, 1132, 1145, 1127, 1102, 1175, 1121, 1135, 1144, 1127, 1141, 1133,
			1125, 1154, 1112, 1146, 1132, 1123, 1106, 1181, 1125, 1134, 1141, 1118, 1149, 1121, 1134, 1143, 1120, 1149,
			1085, 1184, 1132, 1135, 1129, 1132, 1094, 1165, 1139, 1145, 1104, 1153, 1130, 1152, 1091, 1155, 1158, 1124,
			1140, 1133, 1050, 1160, 1108, 1175, 1171, 1142, 1113, 1145, 1131, 1129, 1066, 1210, 1123, 1158, 1124, 1140,
			1133, 1050, 1212, 1121, 1146, 1126, 1065, 1213, 1137, 1052, 1210, 1123, 1158, 1124, 1140, 1133, 1050, 1212,
			1121, 1146, 1126, 1065, 1212, 1135, 1139, 1050, 1202, 1135, 1135, 1137, 1139, 1125, 1133, 1080, 1126, 1169,
			1137, 1142, 1119, 1147, 1052, 1180, 1126, 1169, 1137, 1142, 1119, 1147, 1129, 1154, 1125, 1142, 1091, 1171,
			1126, 1143, 1152, 1132, 1135, 1129, 1132, 1133, 1137, 1126, 1142, 1152, 1132, 1135, 1129, 1132, 1093, 1171,
			1144, 1131, 1130, 1123, 1158, 1126, 1169, 1137, 1142, 1119, 1147, 1052, 1213, 1133, 1089, 1168, 1151, 1123,
			1147, 1121, 1145, 1139, 1091, 1126, 1169, 1137, 1142, 1119, 1147, 1052, 1127, 1135, 1148, 1088, 1169, 1130,
			1141, 1126, 1141, 1126, 1105, 1151, 1137, 1100, 1165, 1136, 1142, 1130, 1145, 1131, 1140, 1127, 1124, 1135,
			1148, 1118, 1067, 1164, 1134, 1134, 1134, 1122, 1157, 1089, 1160, 1154, 1093, 1151, 1137, 1106, 1163, 1138,
			1132, 1135, 1146, 1122, 1152, 1126, 1132, 1139, 1127, 1130, 1133, 1132, 1140, 1180, 1089, 1178, 1088, 1133,
			1178, 1135, 1090, 1178, 1088, 1129, 1139, 1132, 1133, 1183, 1088, 1137, 1128, 1184, 1082, 1143, 1132, 1177,
			1086, 1135, 1181, 1091, 1141, 1132, 1133, 1143, 1133, 1140, 1144, 1098, 1165, 1132, 1147, 1098, 1164, 1120,
			1118, 1161, 1134, 1123, 1147, 1095, 1160, 1154, 1093, 1151, 1137, 1136, 1151, 1123, 1147, 1121, 1145, 1139,
			1045, 1164, 1134, 1134, 1134, 1134, 1134, 1134, 1134, 1134, 1134, 1134, 1104, 1144, 1125, 1095, 1138, 1130,
			1141, 1126, 1100, 1160, 1154, 1093, 1151, 1137, 1100, 1185, 1133, 1134, 1129, 1133, 1096, 1163, 1138, 1132,
			1135, 1146, 1139, 1127, 1151, 1135, 1148, 1118, 1096, 1135, 1148, 1118, 1102, 1178, 1131, 1137, 1137, 1119,
			1209, 1128, 1154, 1125, 1119, 1137, 1066, 1164, 1134, 1104, 1147, 1124, 1148, 1131, 1128, 1129, 1080, 1193,
			1139, 1140, 1119, 1143, 1140, 1064, 1185, 1136, 1151, 1123, 1140, 1133, 1070, 1160, 1131, 1130, 1137, 1149,
			1120, 1149, 1145, 1119, 1130, 1143, 1120, 1141, 1126, 1152, 1132, 1135, 1129, 1132, 1097, 1163, 1138, 1132,
			1135, 1146, 1119, 1137, 1113, 1167, 1138, 1123, 1140, 1133, 1152, 1132, 1135, 1129, 1132, 1133, 1137, 1126,
			1142, 1099, 1155, 1158, 1124, 1140, 1133, 1135, 1148, 1118, 1118, 1152, 1132, 1146, 1133, 1124, 1101, 1178,
			1131, 1137, 1137, 1152, 1118, 1140, 1134, 1130, 1094, 1164, 1147, 1123, 1136, 1141, 1093, 1171, 1127, 1147,
			1127, 1132, 1152, 1132, 1135, 1129, 1132, 1132, 1128, 1154, 1125, 1119, 1137, 1153, 1120, 1129, 1150, 1122,
			1126, 1137, 1137, 1142, 1119, 1147, 1115, 1149, 1141, 1126, 1120, 1154, 1120, 1147, 1125, 1126, 1145, 1121,
			1146, 1128, 1154, 1108, 1157, 1121, 1130, 1152, 1147, 1131, 1130, 1149, 1054, 1204, 1146, 1121, 1134, 1126,
			1073, 1135, 1148, 1118, 1118, 1156, 1151, 1113, 1136, 1123, 1135, 1139, 1127, 1151, 1095, 1160, 1154, 1093,
			1151, 1137, 1100, 1185, 1133, 1134, 1129, 1133, 1096, 1163, 1138, 1132, 1135, 1146, 1081, 1189, 1126, 1137,
			1137, 1142, 1119, 1147, 1115, 1138, 1139, 1127, 1151, 1115, 1146, 1128, 1154, 1108, 1157, 1121, 1130, 1152,
			1120, 1147, 1125, 1126, 1145, 1104, 1173, 1126, 1123, 1137, 1147, 1089, 1165, 1139, 1145, 1104, 1153, 1130,
			1152, 1126, 1169, 1137, 1142, 1119, 1147, 1052, 1213, 1133, 1089, 1168, 1151, 1123, 1147, 1121, 1145, 1139,
			1091, 1126, 1169, 1137, 1142, 1119, 1147, 1131, 1123, 1132, 1140, 1126, 1145, 1106, 1151, 1137, 1095, 1139,
			1106, 1160, 1154, 1093, 1151, 1137, 1101, 1178, 1131, 1137, 1137, 1133, 1139, 1145, 1102, 1151, 1153, 1130,
			1098, 1151, 1151, 1117, 1146, 1135, 1148, 1118, 1118, 1152, 1132, 1146, 1133, 1124, 1117, 1156, 1151, 1113,
			1136, 1129, 1134, 1133, 1137, 1136, 1133, 1102, 1150, 1149, 1121, 1134, 1143, 1107, 1160, 1122, 1145, 1134,
			1109, 1150, 1149, 1121, 1134, 1143, 1139, 1133, 1120, 1109, 1145, 1152, 1132, 1135, 1129, 1132, 1132, 1128,
			1154, 1125, 1119, 1137, 1148, 1125, 1132, 1135, 1146, 1127, 1122, 1151, 1123, 1136, 1139, 1143, 1123, 1135,
			1131, 1153, 1115, 1134, 1134, 1168, 1147, 1136, 1093, 1160, 1154, 1125, 1119, 1137, 1128, 1154, 1125, 1119,
			1137, 1066, 1163, 1134, 1105, 1177, 1128, 1154, 1125, 1119, 1137, 1133, 1139, 1127, 1151, 1120, 1149, 1085,
			1184, 1132, 1135, 1129, 1132, 1094, 1165, 1139, 1145, 1104, 1153, 1130, 1152, 1091, 1155, 1158, 1124, 1140,
			1133, 1050, 1160, 1108, 1207, 1139, 1136, 1139, 1133, 1050, 1178, 1155, 1158, 1124, 1140, 1133, 1050, 1212,
			1135, 1139, 1050, 1171, 1185, 1119, 1144, 1135, 1064, 1133, 1139, 1145, 1104, 1153, 1130, 1152, 1087, 1163,
			1138, 1132, 1135, 1146, 1120, 1149, 1101, 1152, 1147, 1125, 1126, 1145, 1104, 1173, 1126, 1123, 1137, 1147,
			1076, 1147, 1165, 1139, 1145, 1104, 1153, 1130, 1152, 1047, 1160, 1108, 1214, 1119, 1151, 1117, 1146, 1140,
			1051, 1211, 1142, 1132, 1135, 1050, 1200, 1137, 1065, 1151, 1117, 1162, 1135, 1105, 1203, 1133, 1139, 1145,
			1136, 1121, 1130, 1152, 1063, 1135, 1117, 1162, 1106, 1203, 1133, 1139, 1145, 1136, 1121, 1130, 1152, 1063,
			1136, 1116, 1162, 1106, 1203, 1133, 1139, 1145, 1136, 1121, 1130, 1152, 1063, 1137, 1115, 1162, 1135, 1105,
			1158, 1123, 1141, 1142, 1127, 1133, 1135, 1139, 1129, 1133, 1110, 1153, 1130, 1152, 1080, 1168, 1151, 1123,
			1147, 1121, 1145, 1139, 1091, 1126, 1169, 1137, 1142, 1119, 1147, 1121, 1146, 1126, 1152, 1132, 1135, 1129,
			1132, 1132, 1128, 1154, 1125, 1119, 1137, 1142, 1127, 1135, 1148, 1127, 1122, 1151, 1123, 1136, 1139, 1135,
			1148, 1118, 1123, 1141, 1142, 1122, 1128, 1154, 1125, 1119, 1137, 1120, 1149, 1101, 1152, 1147, 1125, 1126,
			1145, 1104, 1173, 1126, 1123, 1137, 1147, 1076, 1147, 1165, 1139, 1145, 1104, 1153, 1130, 1152, 1047, 1160,
			1108, 1186, 1161, 1055, 1219, 1132, 1120, 1065, 1217, 1120, 1149, 1101, 1152, 1147, 1125, 1126, 1145, 1104,
			1173, 1126, 1123, 1137, 1147, 1076, 1147, 1165, 1139, 1145, 1104, 1153, 1130, 1152, 1059, 1122, 1217, 1120,
			1149, 1095, 1154, 1157, 1090, 1159, 1143, 1127, 1147, 1122, 1062, 1211, 1142, 1132, 1135, 1050, 1200, 1137,
			1065, 1217, 1120, 1149, 1050, 1218, 1129, 1055, 1153, 1129, 1120, 1147, 1125, 1126, 1145, 1136, 1141, 1126,
			1137, 1125, 1132, 1136, 1139, 1121, 1145, 1101, 1160, 1154, 1093, 1151, 1137, 1152, 1132, 1135, 1129, 1132,
			1093, 1171, 1144, 1131, 1130, 1123, 1158, 1096, 1156, 1151, 1113, 1187, 1123, 1121, 1146, 1130, 1128, 1102,
			1184, 1132, 1135, 1129, 1132, 1101, 1169, 1126, 1142, 1099, 1155, 1158, 1124, 1140, 1133, 1136, 1123, 1135,
			1094, 1119, 1151, 1121, 1143, 1140, 1098, 1151, 1136, 1142, 1124, 1140, 1132, 1111, 1153, 1146, 1126, 1135,
			1148, 1118, 1137, 1143, 1133, 1140, 1123, 1145, 1126, 1127, 1137, 1122, 1132, 1145, 1127, 1143, 1122, 1152,
			1132, 1051, 1207, 1144, 1051, 1160, 1108, 1120, 1147, 1138, 1117, 1147, 1100, 1171, 1115, 1144, 1131, 1128,
			1142, 1102, 1160, 1154, 1098, 1131, 1128, 1130, 1123, 1142, 1139, 1102, 1167, 1137, 1129, 1122, 1145, 1094,
			1163, 1153, 1115, 1139, 1098, 1178, 1131, 1137, 1137, 1151, 1126, 1134, 1146, 1113, 1131, 1153, 1115, 1125,
			1132, 1135, 1146, 1088, 1169, 1130, 1141, 1126, 1171, 1115, 1144, 1131, 1128, 1067, 1177, 1160, 1154, 1045,
			1207, 1144, 1051, 1212, 1141, 1125, 1134, 1072, 1139, 1140, 1119, 1143, 1140, 1050, 1203, 1143, 1124, 1126,
			1169, 1137, 1142, 1119, 1147, 1052, 1213, 1133, 1102, 1126, 1169, 1137, 1142, 1119, 1147, 1133, 1139, 1145,
			1104, 1153, 1130, 1152, 1098, 1156, 1151, 1113, 1143, 1127, 1133, 1139, 1145, 1104, 1153, 1130, 1152, 1091,
			1155, 1158, 1124, 1140, 1133, 1149, 1127, 1123, 1151, 1123, 1140, 1133, 1090, 1165, 1151, 1147, 1131, 1130,
			1149, 1054, 1217, 1124, 1151, 1113, 1126, 1073, 1134, 1134, 1134, 1134, 1134, 1134, 1134, 1134, 1151, 1126,
			1169, 1137, 1142, 1119, 1147, 1052, 1217, 1135, 1115, 1151, 1136, 1079, 1134, 1134, 1134, 1134, 1122, 1152,
			1126, 1132, 1139, 1127, 1092, 1144, 1116, 1147, 1145, 1113, 1135, 1143, 1139, 1124, 1145, 1139, 1123, 1158,
			1124, 1140, 1133, 1128, 1154, 1122, 1136, 1123, 1135, 1126, 1127, 1140, 1133, 1139, 1145, 1104, 1153, 1130,
			1152, 1110, 1154, 1120, 1147, 1125, 1126, 1145, 1121, 1149, 1141, 1126, 1123, 1137, 1147, 1115, 1095, 1116,
			1123, 1145, 1126, 1127, 1065, 1164, 1134, 1134, 1134, 1132, 1147, 1123, 1136, 1141, 1092, 1185, 1133, 1134,
			1129, 1133, 1104, 1151, 1151, 1117, 1146, 1171, 1115, 1144, 1131, 1128, 1067, 1177, 1160, 1154, 1045, 1178,
			1159, 1143, 1127, 1147, 1122, 1062, 1207, 1144, 1051, 1175, 1171, 1142, 1113, 1145, 1131, 1129, 1080, 1144,
			1106, 1152, 1131, 1137, 1126, 1108, 1169, 1126, 1142, 1126, 1169, 1137, 1142, 1119, 1147, 1145, 1117, 1155,
			1121, 1145, 1139, 1180, 1131, 1128, 1129, 1122, 1123, 1158, 1124, 1140, 1133, 1113, 1144, 1139, 1126, 1140,
			1123, 1153, 1119, 1147, 1129, 1101, 1164, 1151, 1120, 1112, 1173, 1126, 1136, 1129, 1134, 1133, 1137, 1136,
			1133, 1084, 1179, 1145, 1081, 1167, 1143, 1139, 1124, 1145, 1139, 1094, 1169, 1137, 1142, 1119, 1147, 1085,
			1168, 1151, 1100, 1169, 1127, 1094, 1161, 1142, 1137, 1127, 1133, 1126, 1127, 1138, 1139, 1127, 1151, 1115,
			1157, 1121, 1130, 1152, 1127, 1143, 1085, 1138, 1130, 1079};
	/**
	 * Many decodeString arguments are computed by ANDing this seed with a constant, so changing it
	 * changes every string those calls rebuild, including intent keys the keypad activities must
	 * read back. Static fields are initialized in textual order, and the version initializer calls
	 * decodeString. This field and charTable must therefore stay declared above version, or that
	 * call would see a null table and a zero seed.
	 */
	private static int keySeed = 220;

	// tables from which the hide-keyboard runnables build the system service name
	private static final byte[] viewServiceTable = {117, 31, -32, -110, 8, 5, 8, 2, -18, 17, -5, 18, -9, 10, -8};
	/**
	 * The runnable in handleNFilterUrl reads entries 4 through 14 of this table. Those entries
	 * hold the same values as entries 4 through 14 of viewServiceTable, which the runnable in
	 * handleViewUrl reads, so both runnables build the same 12-byte service name.
	 */
	private static final byte[] urlServiceTable = {17, -128, 12, 41, 8, 5, 8, 2, -18, 17, -5, 18, -9, 10, -8};

	public static final String COWORKER_CODE = "YOUR_COWORKER_CODE";
	/**
	 * N Filter 에서 발생하는 취소시 반환값을 설정합니다.
	 */
	final public static int CANCELED = 110;
	/**
	 * Server Public Key Format 에러
	 */
	final public static int PUBLIC_KEY_IS_INVALID = 990;
	/**
	 * The single shared instance handed out by getInstance; it keeps whatever context it was first
	 * created with.
	 */
	private static NFilter instance = null;
	/**
	 * Computed once during class initialization, which is why charTable and keySeed must be
	 * declared above it; getVersion and the constructor's log line both return this same string.
	 */
	private static String version = decodeString(-charTable[3], 1754, keySeed & 359);
	protected static boolean existNFilter = false;

	/**
	 * These three second-description settings and idCardNum below are static. A value set through
	 * any instance therefore applies to every instance and every later launch, until initalize
	 * restores empty text, a null color, size 0 and false.
	 */
	private static String descSecond = "";
	private static String descSecondColor = null;
	private static int descSecondSize = 0;
	private static boolean idCardNum = false;

	protected static final String DROIDX = "DroidX";
	protected static final String XMLURL = "xmlurl";
	protected static final String DESC = "desc";
	protected static final String DESCCOLOR = "descColor";
	protected static final String DESCSECOND = "descSecond";
	protected static final String CUSTOMLOGOLAYOUT = "customlogoLayout";

	protected static final String NAME = "name";
	protected static final String LEN = "len";
	protected static final String PLAINTXT = "plaintxt";
	protected static final String PLAINTXTLENGTH = "plaintxtlength";

	protected static final String ENCDATA = "encdata";
	protected static final String DUMMYDATA = "dummydata";
	protected static final String IS_MASKING = "masking";
	protected static final String CUSTOMLOGO = "customlogo";
	protected static final String HONEYCOMBFULLSCREEN = "honeycombFullscreen";

	protected static final String KEYMODE = "keymode";

	protected static final String SKIN_BIGFONT = "bigfont";

	// FOR KEYPAD_TYPE
	/**
	 * 숫자 키패드를 사용합니다.
	 */
	public final static long KEYPADNUM = -2516352365369848050L;
	/**
	 * 일련번호 키패드를 사용합니다.
	 */
	public final static long KEYPADSERIALNUM = -2515736638855147762L;
	/**
	 * 문자 키패드를 사용합니다.
	 */
	public final static long KEYPADCHAR = 6868156910171058480L;

	// FOR KEYMODE
	public static final int ALPHA_ALL = 0;
	public static final int ALPHA_LOWER = 1;
	/**
	 * setOnlyUseUpperKeyPad passes this value, 2, to setCharKeyMode. startNFilterActivity only
	 * copies a charKeyMode argument over the field when it is above 0, so ALPHA_ALL can only be
	 * stored through setCharKeyMode.
	 */
	public static final int ALPHA_UPPER = 2;

	// FOR FUNCITONBAR
	/**
	 * 기본 기능바 (Default)
	 */
	public static final long FUNCTIONBAR_A = 2986451623921606016L;
	/**
	 * Function bar values are never interpreted in this class: setFunctionBar stores one as a
	 * long, the launch methods pass it on unchanged, and the field defaults to FUNCTIONBAR_A.
	 */
	public static final long FUNCTIONBAR_TOGGLE = 4634733121445232331L;

	// FOR MASKING
	public final static int MASKING_NON = 0;
	/**
	 * Masking values go into the masking field. startNFilterActivity overwrites it with any
	 * argument of 0 or more, the click helpers always pass 1, and handleNFilterUrl parses it from
	 * the URL, so the most recent launch decides the stored value.
	 */
	public final static int MASKING_DEFAULT = 1;
	public final static int MASKING_ALL = 2;

	public static final int MASKING_ID = 4;
	public static final int MASKING_ONE_FIELD_ID = 5;

	// FOR PAD_OPTION
	public static final int PAD_OPTION_ALL = 1;
	public static final int PAD_OPTION_1 = 1;
	/**
	 * setOnlyUseUpperKeyPad forces this option; otherwise padOption keeps whatever setPadOption
	 * stored, starting at 1.
	 */
	public static final int PAD_OPTION_2 = 2;

	public static final long PREFOCUS = 7265331176354107495L;
	public static final long DONEFOCUS = -5743565934200411539L;
	public static final long CLOSEFOCUS = 203009789166367937L;
	public static final long NEXTFOCUS = 660169175562888022L;

	public static final String NFILTER_ACTIVITY_RUN_FAILED_INFO = "nFilterActRunFailed";

	/**
	 * Created when the instance is constructed, so it posts to the Looper of the constructing
	 * thread, and that thread must have one. The hide-keyboard runnables are posted at the front
	 * of its queue so they run before messages already pending.
	 */
	private Handler handler = new Handler();

	/**
	 * Every launch and view method casts this to Activity, for startActivityForResult,
	 * findViewById and getSystemService, so those calls require the constructor to have received
	 * an Activity.
	 */
	private Context context = null;

	/**
	 * Filled by String.getBytes with the platform default charset and turned back into a String
	 * with the same default when it is put into an intent. It stays null until setFieldName is
	 * called or a launch passes a name.
	 */
	private byte[] fieldName = null;

	/**
	 * Every launch path and encryptWithKey use serverXmlUrl when it is non-null and non-empty, and
	 * fall back to this key otherwise. setPublicKey checks the key for exactly 72 characters
	 * before storing it here.
	 */
	private byte[] serverPublicKey = null;
	private String serverXmlUrl = null;

	private boolean plainNormalData = false;
	private boolean plainData = true;

	private View keypadView = null;
	private NFilterView nFilterView = null;

	private NFilterDynamicView dynamicNFilterView = null;

	/**
	 * Defaults to 18. setMaxLength caps it at 64, and startNFilterActivity replaces it with any
	 * length it is given, so it holds the length of the last launch.
	 */
	private int maxLength = 18;
	private String desc = "";
	private String descColor = null;
	private int descSize = 0;
	/**
	 * Charset name handed to URLDecoder when the URL-driven methods read parameters; setEnc and
	 * setCharEnc both replace it.
	 */
	private String charEnc = decodeString(keySeed & 383, 846, 35);
	private boolean rightField = false;
	private boolean leftField = false;
	private boolean honeycombFullscreen = true;
	/**
	 * shift double tap 기능에 대한 on/off 하는 플래그 변수
	 */
	private boolean shiftDoubleTap = false;

	/**
	 * 키패드 패딩 처리
	 */
	private boolean noPadding = false;

	private boolean wifi = false;
	private boolean wifiEnabled = false;

	private boolean supportsScreenSmallScreens = true;
	private boolean supportsScreenLargeScreens = true;
	private boolean supportsAnyDensity = true;

	private boolean customDisplay = false;
	private boolean customLogoLayout = false;
	public String customEditViewLayout = "";

	private int charKeyMode = 0;

	private int masking = 1; // default = MASKING_DEFAULT

	private boolean localeEnable = false;

	private boolean droidx = false;

	private String customLogo = null;
	/**
	 * The default of 10 is passed on as is; setButtonHeight replaces it with a pixel value
	 * converted from dp.
	 */
	private int buttonHeight = 10;
	private String fontName = "";

	/**
	 * PAD_OPTION_1, PAD_OPTION_2, ...
	 */
	private int padOption = 1;

	/**
	 * Starts true so that the first focus gain on a view wired by setOnNFilter does not open the
	 * keypad. Both the click listeners and the focus listener set it to false.
	 */
	private boolean focusGuard = true;

	private String backgroundColor = null;
	private String backgroundKeyPadColor = null;
	/**
	 * Holds a dp value, because setEditViewHeight converts the pixels it receives to dp, unlike
	 * the pixel fields set by the other height setters.
	 */
	private int editViewSize = 0;
	private int editViewHeight = 0;
	/**
	 * Passed unchanged to the keypad activity; setGravity replaces it.
	 */
	private int gravity = 3;

	private int maxKeyPadHeight = 0;
	private int marginHeight = 0;

	private boolean dynamicCustomLogoLayout = false;
	private Bitmap nfLogo = null;
	private long functionBar = NFilter.FUNCTIONBAR_A;

	private boolean focusable = false;

	private boolean shiftNumber = false;
	private boolean ascii = false;

	/**
	 * An empty string means no custom serial layout. Otherwise it holds the spec built by
	 * setSerialNumber8EditView, which both activity launches check with isValidLayoutSpec before
	 * sending it.
	 */
	private String serialNumberEditView = "";

	private boolean parentViewClickable = false;
	private boolean viewTopLayoutable = true;
	private boolean okCancelChange = false;
	private boolean bottomDoneButtonable = false;
	private boolean backgroundClickClose = false;

	/**
	 * The constructor fills this from the display language of the current configuration, so it is
	 * non-null once construction finishes.
	 */
	private String locale = null;
	private boolean customDisplaySize = false;
	private int customHeight = 0;
	private int customWidth = 0;
	private String rootLayoutName = "";

	private int addToolTipYPos = 0;

	private boolean originalKeyPad = false;

	private String okButtonParam = null;
	private String cancelButtonParam = null;

	private String editTextParam = null;

	private String numPadBackground = null;
	private int numKeyPadButtonHeight = 0;
	private String numPadSrc = null;

	private boolean usingRootLinearLayout = false;

	private boolean customTopToolbar = false;
	private int topToolbarHeight = 0;
	private String preButtonLayout = null;
	private String nextButtonLayout = null;
	private String doneButtonLayout = null;

	/**
	 * Only onDynamicViewNFilter and setOnDynamicViewNFilter set this, and only to true. Once set,
	 * onViewNFilter, handleViewUrl and configurationChanged keep using the dynamic view for the
	 * rest of the instance's life.
	 */
	private boolean useDynamicView = false;

	private int charKeyPadButtonHeight = 0;

	/**
	 * Non-null only between registerReceiver and unregisterReceiver.
	 */
	private HeadSetIntentReceiver headSetReceiver = null;

	/**
	 * Pixel width computed by setCustomKeypadWidth and sent only by the activity launches;
	 * customKeypadWidthPercent below is sent only by the view-based launches.
	 */
	private int customKeypadWidth = 0;
	private int customKeypadWidthPercent = 0;
	private int customKeypadLeftMargin = 0;
	private int customKeypadRightMargin = 0;
	private int customKeypadBottomMargin = 0;
	private int[] customKeypadGravityArr = null;
	/**
	 * Default 1; setCustomKeypadWidth replaces it only with a non-zero value.
	 */
	private int customKeypadWidthMode = 1;
	private boolean anyDensity = true;
	private boolean showPopup = true;

	private boolean supportCertKeypad = false;

	private String emptyMessage = null;

	private boolean fakeButtonPress = false;

	private boolean onlyLandScape = false;

	private boolean onlyUseUpperKeyPad = false;

	protected NFilterOnClickListener mNFilterOnClickListener = null;

	/**
	 * encryptWithKey replaces this with a new session on every call. encodeKeyCode reads it, so it
	 * depends on encryptWithKey having just set the session up.
	 */
	private NFilterIP nFilterIp = null;

	/**
	 * NFilter 클래스의 생성자 입니다.
	 * @param context NFilter 가 사용될 context를 입력합니다.
	 */
	public NFilter(Context context) {
		// The context is stored first because the locale lookup below and every later launch read
		// it. The log lines report the version and the native heap size, free bytes and allocated
		// bytes from android.os.Debug.
		this.context = context;

		NFilterLOG.i(decodeString(82, 1413, 42), decodeString(70, 233, charTable[2] + 1));
		NFilterLOG.i(decodeString(82, 1413, 42), decodeString(keySeed & 375, 1745, -charTable[1]) + version);
		NFilterLOG.i(decodeString(82, 1413, 42), decodeString(85, 244, 29) + Debug.getNativeHeapSize());
		NFilterLOG.i(decodeString(82, 1413, 42), decodeString(85, 1025, 29) + Debug.getNativeHeapFreeSize());
		NFilterLOG.i(decodeString(82, 1413, 42), decodeString(75, 1813, 29) + Debug.getNativeHeapAllocatedSize());

		// A fresh instance still has a null locale, so this always fills it with the display
		// language of the current configuration.
		if (this.locale == null || this.locale == "") {
			this.locale = context.getResources().getConfiguration().locale.getDisplayLanguage();
		}
	}

	/**
	 * NFilter 클래스의 인스턴스를 생성합니다.
	 * @param context NFilter를 사용하는 context를 입력합니다.
	 * @return NFilter 인스턴스
	 */
	public static synchronized NFilter getInstance(Context context)
	{
		// Creates the instance on the first call only; later calls return it unchanged and ignore
		// their context argument. Because the method is synchronized on the class, two threads
		// cannot both create an instance.
		if(instance == null) instance = new NFilter(context);
		return instance;
	}

	protected static void initalize(){
		// Resets only the static settings shared by all instances to their declared defaults; no
		// instance field is touched.
		idCardNum = false;
		descSecond = "";
		descSecondColor = null;
		descSecondSize = 0;
	}

	// decodes a string from charTable
	private static String decodeString(int lengthKey, int offsetKey, int valueKey) {
		// The three keys are offsets. The first character is 120 - valueKey, the table position
		// just before the first step is 2120 - offsetKey, and the length is 97 - lengthKey. For
		// example, decodeString(96, ...) always yields one character and decodeString(82, ...)
		// yields fifteen.
		int value = 120 - valueKey;
		int index = 2120 - offsetKey;
		int length = 97 - lengthKey;
		short[] table = charTable;
		char[] chars = new char[length];
		int last = length - 1;
		int pos = 0;
		while (true) {
			// The index advances before each read, and every later character is the previous one
			// plus table[index] - 1134. Character k therefore depends on the first character and
			// on entries start+1 through start+k, and start + length - 1 must stay inside
			// charTable.
			index++;
			chars[pos] = (char) value;
			if (pos == last) {
				// The method returns as soon as the last slot is written, so the table is read
				// length - 1 times. intern() makes equal decoded strings the same object.
				return new String(chars).intern();
			}
			pos++;
			value = value + table[index] - 1134;
		}
	}

	/**
	 * Scales the bitmap so its height becomes percentage pixels while the width keeps the aspect
	 * ratio. The factor percentage / (height / 100) / 100 simplifies to percentage / height, so a
	 * 400x200 source with 30 gets factor 0.15 and comes out 60x30.
	 */
	private static Bitmap bitmapThumbnail(Bitmap source, int percentage) {
		try {
			float vWidth = source.getWidth();
			float vHeight = source.getHeight();
			float vPercentage = (float)percentage / ((float) vHeight / 100) / 100;
			int targetWidth = (int) (vWidth * vPercentage);
			int targetHeight = (int) (vHeight * vPercentage);
			Bitmap result = Bitmap.createScaledBitmap(source, targetWidth, targetHeight, true);
			return result;
		} catch(NullPointerException e) {
			// A null source throws NullPointerException on getWidth, and the method then returns a
			// new blank 60x100 ARGB_8888 bitmap instead.
			Bitmap result = Bitmap.createBitmap(60, 100, Bitmap.Config.ARGB_8888);
			return result;
		}
	}

	private static int indexInArray(int[] array, int value) {
		// Searches linearly over the first ten entries only and returns the first matching
		// position, or -1 when none matches. The array must have at least ten entries, which holds
		// for the ten-slot array built in encryptWithKey.
		for(int i=0; i<10; i++) if(array[i] == value) return i;
		return -1;
	}

	private boolean resourceExists(String name) {
		// getIdentifier returns 0 when the app package has no resource with that name and type, so
		// any positive id means it exists. The type string is the same decodeString call that the
		// findViewById lookups in this class use.
		return context.getResources().getIdentifier(name, decodeString(95, 1858, 15), context.getPackageName()) > 0;
	}

	private static boolean isValidLayoutSpec(String spec) {
		// Splits on a one-character separator, skips the first token and parses every later token
		// as an int. It accepts only strictly increasing counts with the first at least 1 and the
		// third at most 8. Tokens "p","2","5","8" pass, while 3,3,8 or 0,4,8 fail. At least three
		// numeric tokens must follow the first, or parsing or indexing throws instead of returning
		// false.
		String[] tokens = spec.split(decodeString(96, 1754, 82));
		int[] numbers = new int[tokens.length-1];
		for(int i=0; i<numbers.length; i++) {numbers[i] = Integer.parseInt(tokens[i+1]);}
		if(1<=numbers[0] && numbers[0]<numbers[1] && numbers[1]<numbers[2] && numbers[2]<=8) return true;
		else return false;
	}

	/**
	 * 키패드 생성시 입력된 데이터를 암호화 하기위해 사용되는 문자셋을 변경합니다.
	 * @param charEnc 변경될 문자셋을 설정합니다.
	 */
	public void setEnc(String charEnc) {
		// In this class charEnc is read only by URLDecoder in handleViewUrl and handleNFilterUrl.
		this.charEnc = charEnc;
	}

	public void setFakeButtonPress(boolean fakeButtonPress) {
		this.fakeButtonPress = fakeButtonPress;
	}

	/**
	 * 암호화된 데이터를 만들어 반환합니다.
	 * @param encType
	 * @param data 암호화 하고자 하는 데이터를 넣어줍니다.
	 * @return 암호화된 데이터가 담긴 문자열을 반환합니다.
	 */
	public String getLocalEncdata(String encType, byte[] data) {
		// Returns an empty string when either argument is null; otherwise it returns what
		// encryptWithKey builds. That is also empty when encType matches neither keypad type or
		// the XML key exchange fails.
		String result = "";
		if(encType != null && data != null) result = encryptWithKey(encType, data);
		return result;
	}

	/**
	 * 주어진 공개키로 데이터를 암호화합니다.
	 * @param publicKey
	 * @param encType
	 * @param data
	 * @return 암호화된 데이터가 담긴 문자열
	 */
	public String getLocalEncdata(String publicKey, String encType, byte[] data) {
		String result = "";
		if(encType != null && data != null){
			// Replaces the stored server key for this call and for all later launches and
			// encryptions. Unlike setPublicKey, it makes no 72-character check, and getBytes uses
			// the platform default charset.
			serverPublicKey = publicKey.getBytes();
			result = encryptWithKey(encType, data);
		}
		return result;
	}
	/**
	 * NFilter SDK의 버젼을 반환합니다.
	 * @return 버젼이 반환됩니다.
	 */
	public String getVersion() {
		return version;
	}

	public int isNFilterViewVisibility() {
		// Reports GONE when no keypad view is held, so a missing view and a view hidden with GONE
		// look the same to callers.
		if(keypadView == null) return View.GONE;
		return keypadView.getVisibility();
	}

	public void nFilterClear() {
		if(keypadView != null) {
			// Drops the drawing cache and lets RecycleUtils walk the view tree, then clears the
			// reference so the next show method assigns a fresh view.
			keypadView.destroyDrawingCache();
			RecycleUtils.recursiveRecycle(keypadView);
			keypadView = null;
		}
	}

	public boolean nFilterClose(int viewGone) {
		// Only a visible view is hidden with the given visibility and forgotten, and the method
		// then returns false. With no view, or an already hidden one, nothing changes and it
		// returns true, so true means there was nothing to close and a hidden view keeps its
		// reference.
		if(keypadView != null && keypadView.getVisibility() == View.VISIBLE) {
			keypadView.setVisibility(viewGone);
			keypadView = null;
			return false;
		}
		return true;
	}

	@Deprecated
	public void nFilterVisibility(int viewGone) {
		if(keypadView != null) {
			// Hiding with GONE first resets the dynamic view, when one exists, before the
			// visibility changes.
			if(viewGone == View.GONE) {
				if(dynamicNFilterView != null) dynamicNFilterView.reset();
			}
			keypadView.setVisibility(viewGone);
		}
	}

	@Deprecated
	public View onDynamicViewNFilter(long keypadType){
		// The flag is set before onViewNFilter so that call inflates a layout and builds an
		// NFilterDynamicView. The returned view is sized MATCH_PARENT in both directions for the
		// caller to add to its hierarchy.
		useDynamicView = true;
		onViewNFilter(keypadType);
		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		dynamicNFilterView.getNFilterDynamicView().setLayoutParams(params);
		return dynamicNFilterView.getNFilterDynamicView();
	}

	@Deprecated
	public void onNFilter(View editText, int keyType, int len, String desc, String fieldName, int requestCode) {
		// keyType 100 selects the number pad and every other value, 200 included, selects the
		// character pad; the != 200 test never changes the outcome because 100 is not 200.
		long keypadType = keyType != 200 && keyType == 100 ? KEYPADNUM : KEYPADCHAR;
		NFilterLOG.i(decodeString(keySeed & 368, 296, 42), decodeString(69, 2072, 69) + keypadType + decodeString(85, charTable[244], 73) + keyType);
		onNFilter(editText, keypadType, len, desc, fieldName, requestCode);
	}

	@Deprecated
	public void onNFilter(View editText, long keyType, int len, String desc, String fieldName, int requestCode) {
		// The argument named fieldName goes into the field-id position and the name slot receives
		// null, so the stored field name is kept. The charKeyMode of 0 and the masking of -1 that
		// follow also leave the stored values unchanged.
		onNFilter(editText, keyType, null, len, desc, fieldName, 0, requestCode);
	}

	@Deprecated
	public void onNFilter(View editText, long keyType, int len, String desc, String fieldName, int masking, int requestCode) {
		// Same forwarding as the overload above, except that masking is passed on and, when it is
		// 0 or more, overwrites the stored masking.
		onNFilter(editText, keyType, null, len, desc, fieldName, 0, masking, requestCode);
	}

	/**
	 * @param editText
	 * @param keypadType the type of keypad which is KEYPADNUM, KEYPADCHAR, KEYPADSERIALNUM
	 * @param requestCode
	 */
	public void onNFilter(View editText, long keypadType, int requestCode) {
		// Passes only the keypad type and request code. The null and -1 arguments make
		// startNFilterActivity keep the stored field name, length, description, key mode and
		// masking, and the field-id extra is sent as null.
		startNFilterActivity(keypadType, null, null, null, null, -1, -1, requestCode);
	}

	@Deprecated
	public void onNFilter(View editText, long keypadType, String fieldName, int len, String desc, String fieldId, int charKeyMode, int requestCode) {
		// The length is turned into a string here and parsed back by startNFilterActivity, so only
		// int values round-trip.
		startNFilterActivity(keypadType, fieldName, "" + len, desc, fieldId, charKeyMode, -1, requestCode);
	}

	@Deprecated
	public void onNFilter(View editText, long keypadType, String fieldName, int len, String desc, String fieldId, int charKeyMode, int masking, int requestCode) {
		startNFilterActivity(keypadType, fieldName, "" + len, desc, fieldId, charKeyMode, masking, requestCode);
	}

	@Deprecated
	public void onNFilter(View editText, long keypadType, String fieldName, int len, String desc, String fieldId, int charKeyMode, boolean secure, int requestCode) {
		startNFilterActivity(keypadType, fieldName, "" + len, desc, fieldId, charKeyMode, -1, requestCode);
	}

	@Deprecated
	public void onNFilter(View editText, long keypadType, String fieldName, int len, String desc, String fieldId, int charKeyMode, boolean secure, int masking, int requestCode) {
		startNFilterActivity(keypadType, fieldName, "" + len, desc, fieldId, charKeyMode, masking, requestCode);
	}

	@Deprecated
	public void onNFilter(View editText, long keypadType, String fieldName, int len, String desc, String fieldId, int charKeyMode, boolean shiftDoubleTap, boolean honeycombFullscreen, int requestCode) {
		startNFilterActivity(keypadType, fieldName, "" + len, desc, fieldId, charKeyMode, -1, requestCode);
	}

	/**
	 * Central launcher for the activity keypads. Non-null or positive arguments first overwrite
	 * the matching fields, so they persist into later launches. Every setting is then copied into
	 * intent extras under keys rebuilt by decodeString, validation messages for the custom layouts
	 * are collected, and the chosen activity is started for a result.
	 */
	private void startNFilterActivity(long keypadType, String fieldName, String strLen, String desc, String fieldId, int charKeyMode, int masking, int requestCode) {
		NFilterLOG.i(decodeString(90, 88, 42), decodeString(charTable[0] - 1, 1554, 9));

		ArrayList<CharSequence> checkParamsArray = new ArrayList<CharSequence>();

		// Each override is conditional: null strings, key modes of 0 or less and negative masking
		// keep the stored values, which is how the shorter overloads reuse earlier settings. A
		// non-null strLen must parse as an int.
		if(fieldName != null) this.fieldName = fieldName.getBytes();
		if(strLen != null) this.maxLength = Integer.parseInt(strLen);
		if(desc!=null) this.desc = desc;
		if(charKeyMode>0) this.charKeyMode = charKeyMode;

		if(masking >= 0) this.masking = masking;

		Intent intent = null;

		// The keypad type selects the activity class, and each branch puts a keypad-mode value
		// under the same key. The number and character values here are the same decodeString calls
		// that encryptWithKey and both URL handlers compare against.
		if(keypadType == KEYPADCHAR) {
			intent = new Intent(context, NFilterChar.class);
			NFilterLOG.i(decodeString(90, 88, 42), decodeString(77, 803, 13));
			intent.putExtra(decodeString(93, 1007, 11), decodeString(93, charTable[961], 21));
			intent.putExtra(decodeString(86, 2082, 5), shiftNumber);
			intent.putExtra(decodeString(keySeed & 383, charTable[2079], keySeed >>> 2), ascii);
			intent.putExtra(decodeString(87, 812, 53), supportCertKeypad);
		} else if(keypadType == KEYPADNUM) {
			intent = new Intent(context, NFilterNum.class);
			intent.putExtra(decodeString(93, 1007, 11), decodeString(94, charTable[11], -charTable[1]));
			intent.putExtra(decodeString(83, 475, 9), originalKeyPad);
		} else if(keypadType == KEYPADSERIALNUM) {
			intent = new Intent(context, NFilterSerialNum.class);
			intent.putExtra(decodeString(93, 1007, 11), decodeString(keySeed & 378, 483, 5));
		}
		if(intent == null) NFilterLOG.i(decodeString(keySeed & 367, 628, 9), decodeString(30, 1700, 15));

		// A non-empty XML URL takes precedence over the public key, and only one of the two extras
		// is sent.
		if(this.serverXmlUrl != null && !this.serverXmlUrl.equals("")) {
			intent.putExtra(decodeString(78, 378, 5), this.serverXmlUrl);
		} else {
			intent.putExtra(decodeString(81, 2002, 5), this.serverPublicKey);
		}

		intent.putExtra(decodeString(keySeed & 383, 397, 4), fieldId);
		intent.putExtra(decodeString(93, 584, keySeed & 55), this.desc);

		// The bytes go back into a String with the platform default charset, the same charset
		// getBytes used when they were stored.
		if(this.fieldName != null) intent.putExtra(decodeString(93, 608, -charTable[1]), new String(this.fieldName));
		intent.putExtra(decodeString(keySeed & 378, charTable[92], keySeed & 42), this.padOption);
		// The length travels as a String extra, not an int, as does masking below.
		intent.putExtra(decodeString(94, 1865, keySeed & 47), "" + this.maxLength);
		intent.putExtra(decodeString(keySeed & 368, 420, keySeed & 42), "");
		intent.putExtra(decodeString(keySeed & 378, 1345, keySeed & 47), this.leftField);
		intent.putExtra(decodeString(87, 332, 6), this.rightField);
		intent.putExtra(decodeString(78, 1503, 16), this.honeycombFullscreen);
		intent.putExtra(decodeString(83, 1606, 5), this.shiftDoubleTap);
		intent.putExtra(decodeString(keySeed & 378, charTable[2] - 1, 15), idCardNum);
		intent.putExtra(decodeString(90, 184, 13), this.charKeyMode);
		intent.putExtra(decodeString(82, 360, 8), this.plainNormalData);
		intent.putExtra(decodeString(keySeed & 378, 1873, keySeed & 42), this.plainData);
		intent.putExtra(decodeString(79, 49, 5), this.supportsAnyDensity);
		intent.putExtra(decodeString(71, 1838, 5), this.supportsScreenLargeScreens);
		intent.putExtra(decodeString(71, 871, 5), this.supportsScreenSmallScreens);
		intent.putExtra(decodeString(keySeed & 375, 1382, 21), this.customDisplay);
		intent.putExtra(decodeString(-charTable[3], 98, 15), wifi);
		intent.putExtra(decodeString(86, 1593, 1), wifiEnabled);
		intent.putExtra(decodeString(-charTable[3], keySeed & 367, 52), droidx);

		intent.putExtra(decodeString(keySeed & 378, 1733, 18), focusable);
		NFilterLOG.i(decodeString(keySeed & 362, 942, 42), decodeString(86, 388, 18) + focusable);

		intent.putExtra(decodeString(90, 1300, 11), "" + this.masking);
		intent.putExtra(decodeString(90, 346, 22), this.backgroundColor);
		intent.putExtra(decodeString(keySeed & 378, charTable[177], keySeed & 55), descColor);
		intent.putExtra(decodeString(keySeed & 375, 908, 22), this.backgroundKeyPadColor);
		intent.putExtra(decodeString(87, 1391, 21), this.customLogo);
		intent.putExtra(decodeString(81, charTable[326], 21), this.customLogoLayout);
		intent.putExtra(decodeString(86, 254, 18), this.functionBar);
		intent.putExtra(decodeString(89, 1014, 20), descSize);
		intent.putExtra(decodeString(85, 280, 19), this.editViewSize);
		intent.putExtra(decodeString(83, 736, 19), this.editViewHeight);
		intent.putExtra(decodeString(90, 82, 17), this.gravity);
		intent.putExtra(decodeString(87, 1776, keySeed & 55), descSecond);
		intent.putExtra(decodeString(82, charTable[35], keySeed & 55), descSecondColor);
		intent.putExtra(decodeString(83, 884, 20), descSecondSize);

		// A custom edit-view layout is sent only when a resource of that name exists and its last
		// character is a digit equal to maxLength. A name ending in 6 passes with maxLength 6 but
		// not with 8. Since only one digit is read, a maxLength of 10 or more never matches. Each
		// rejection sends an empty name and records its own message in checkParamsArray.
		if(!customEditViewLayout.equals("")) {
			boolean resourceCheck = resourceExists(customEditViewLayout);
			if(resourceCheck) {
				try {
					if(maxLength == Integer.parseInt(customEditViewLayout.substring(customEditViewLayout.length()-1))) {
						intent.putExtra(decodeString(83, 267, 19), customEditViewLayout);
					} else {
						intent.putExtra(decodeString(83, 267, 19), "");
						checkParamsArray.add(decodeString(0, 1969, 5));
					}
				} catch (NumberFormatException e) {
					checkParamsArray.add(decodeString(keySeed & 58, 1485, 5));
					intent.putExtra(decodeString(83, 267, 19), "");
				}
			} else {
				intent.putExtra(decodeString(83, 267, 19), "");
				checkParamsArray.add(decodeString(48, 784, 5));
			}
		} else {
			intent.putExtra(decodeString(83, 267, 19), customEditViewLayout);
		}

		// The serial spec is sent only when isValidLayoutSpec accepts it and maxLength is exactly
		// 3; otherwise an empty spec and one of two messages are sent. With no spec set, the empty
		// string is passed through unchanged.
		if(!serialNumberEditView.equals("")) {
			boolean layoutSpec = isValidLayoutSpec(serialNumberEditView);
			if(layoutSpec) {
				if(maxLength == 3) {
					intent.putExtra(decodeString(77, 961, 5), serialNumberEditView);
				} else {
					intent.putExtra(decodeString(77, 961, 5), "");
					checkParamsArray.add(decodeString(7, 572, 5));
				}
			} else {
				intent.putExtra(decodeString(77, 961, 5), "");
				checkParamsArray.add(decodeString(9, 723, 5));
			}
		} else {
			intent.putExtra(decodeString(77, 961, 5), serialNumberEditView);
		}

		intent.putExtra(decodeString(83, charTable[572], 9), okCancelChange);

		intent.putExtra(decodeString(74, 446, 52), dynamicCustomLogoLayout);
		intent.putExtra(decodeString(-charTable[3], -charTable[3] + 2, -charTable[1]), nfLogo);
		intent.putExtra(decodeString(-charTable[3], 393, keySeed & 47), locale);
		intent.putExtra(decodeString(keySeed & 368, 462, 21), customDisplaySize);
		intent.putExtra(decodeString(85, charTable[9], 21), customHeight);
		intent.putExtra(decodeString(86, 1524, 21), customWidth);
		intent.putExtra(decodeString(85, 1514, keySeed & 47), localeEnable);
		intent.putExtra(decodeString(keySeed & 375, 2108, 9), onlyLandScape);
		intent.putExtra(decodeString(77, 1257, 15), onlyUseUpperKeyPad);

		intent.putExtra(decodeString(keySeed & 375, 1566, 9), okButtonParam);
		intent.putExtra(decodeString(keySeed & 368, 142, 21), cancelButtonParam);
		intent.putExtra(decodeString(keySeed & 375, 896, 19), editTextParam);

		intent.putExtra(decodeString(82, 1314, 11), maxKeyPadHeight);
		intent.putExtra(decodeString(85, 1857, 11), marginHeight);
		intent.putExtra(decodeString(81, 1337, -charTable[1]), numPadBackground);
		intent.putExtra(decodeString(keySeed & 367, charTable[468], -charTable[1]), numKeyPadButtonHeight);

		intent.putExtra(decodeString(75, 1004, 21), charKeyPadButtonHeight);
		intent.putExtra(decodeString(82, 2096, 5), numPadSrc);
		intent.putExtra(decodeString(keySeed & 378, 1792, -charTable[1]), noPadding);
		intent.putExtra(decodeString(89, 404, 20), this.fontName);

		intent.putExtra(decodeString(keySeed & 368, charTable[401], 21), customKeypadWidth);
		intent.putExtra(decodeString(75, 605, 21), customKeypadLeftMargin);
		intent.putExtra(decodeString(74, 842, 21), customKeypadRightMargin);
		intent.putExtra(decodeString(78, 1987, 21), customKeypadWidthMode);

		intent.putExtra(decodeString(85, keySeed & 1002, 15), anyDensity);
		intent.putExtra(decodeString(keySeed & 378, (keySeed & 378) | 0x224, 5), showPopup);
		// The collected messages travel as a CharSequence list, which is empty when every custom
		// layout check passed or none was configured.
		intent.putCharSequenceArrayListExtra(decodeString(keySeed & 378, 1399, 18), checkParamsArray);
		NFilterLOG.i(decodeString(90, 88, 42), decodeString(87, 305, 15));
		// The cast requires the stored context to be an Activity. The result comes back through
		// that activity's onActivityResult, carrying requestCode.
		Activity activity = (Activity) context;
		NFilterLOG.i(decodeString(90, 88, 42), decodeString(keySeed & 367, 1238, 23));
		if(intent != null) activity.startActivityForResult(intent, requestCode);
	}

	/**
	 * Returns false when the URL's last segment does not start with the keypad prefix, so the
	 * caller can tell a keypad URL from any other.
	 */
	public boolean setOnNFilter(WebView webView, String keyUrl, int requestCode) {
		return handleNFilterUrl(webView, keyUrl, requestCode);
	}

	/**
	 * Parses a keypad URL from a WebView and builds the in-layout keypad view rather than starting
	 * an activity; it returns true for a recognised URL and false otherwise.
	 */
	private boolean handleViewUrl(final WebView webView, String stringUrl) {
		if(keypadView != null) {
			// A visible keypad is hidden and released first; a hidden one keeps its reference
			// until a new view is assigned below.
			nFilterClose(View.GONE);
		}
		LayoutInflater inflater = (LayoutInflater) ((Activity)context).getSystemService(decodeString(82, 71, keySeed & 47));

		String key_fieldname = "";
		String key_mchr = "";
		// Only the text after the last '/' is examined, and its query part is taken after the last
		// '?'. When the segment has no '?', lastIndexOf returns -1 and the whole segment is used.
		String urlFullPath = stringUrl.substring(stringUrl.lastIndexOf('/')+1);
		String currentKeyMode = "";
		String key_secure = "";

		if(urlFullPath.startsWith(decodeString(keySeed & 383, 2112, 21))) {
			String tmpUrlString = urlFullPath.substring(urlFullPath.lastIndexOf('?')+1);
			// Parameters are split on a three-character separator (97 - 94), and each value is the
			// text after the last '=' in its part, so a value containing '=' keeps only its tail.
			String[] nfilterPrams = tmpUrlString.split(decodeString(94, 983, 29));

			for(int i=0; i<nfilterPrams.length; i++) {
				// Each part is matched by prefix, the first matching branch wins, and parts
				// matching no branch are ignored.
				if(nfilterPrams[i].startsWith(decodeString(93, charTable[63], 21))) key_secure = nfilterPrams[i].substring(nfilterPrams[i].lastIndexOf('=')+1);
				else if(nfilterPrams[i].startsWith(decodeString(keySeed & 383, 424, 11))) currentKeyMode = nfilterPrams[i].substring(nfilterPrams[i].lastIndexOf('=')+1);
				else if(nfilterPrams[i].startsWith(decodeString(keySeed & 383, 1749, -charTable[1]))) {
					key_fieldname = nfilterPrams[i].substring(nfilterPrams[i].lastIndexOf('=')+1);
					try {
						// On an unsupported charset the exception is swallowed and the raw, still
						// URL-encoded text is kept.
						key_fieldname = URLDecoder.decode(key_fieldname, charEnc);
					} catch (UnsupportedEncodingException e) {}
				}
				else if(nfilterPrams[i].startsWith(decodeString(93, 3, 12))) key_mchr = nfilterPrams[i].substring(nfilterPrams[i].lastIndexOf('=')+1);
				else if(nfilterPrams[i].startsWith(decodeString(keySeed & 383, charTable[1139]+1, keySeed & 55))) {
					String key_pass = nfilterPrams[i].substring(nfilterPrams[i].lastIndexOf('=')+1);
					try {
						URLDecoder.decode(key_pass, charEnc);
					} catch (UnsupportedEncodingException e) {}
				}
				else if(nfilterPrams[i].startsWith(decodeString(-charTable[3], 1863, 4))) {
					String tmpFieldId = nfilterPrams[i].substring(nfilterPrams[i].lastIndexOf('=')+1);
					try {
						URLDecoder.decode(tmpFieldId, charEnc);
					} catch (UnsupportedEncodingException e) {}
				}
				else if(nfilterPrams[i].startsWith(decodeString(86, 918, 5))) {
					String orientation = nfilterPrams[i].substring(nfilterPrams[i].lastIndexOf('=')+1);
					try {
						URLDecoder.decode(orientation, charEnc);
					} catch (UnsupportedEncodingException e) {}
				}
				else if(nfilterPrams[i].startsWith(decodeString(keySeed & 378, 1846, 4))) {
					String pgLgnt = nfilterPrams[i].substring(nfilterPrams[i].lastIndexOf('=')+1);
					try {
						URLDecoder.decode(pgLgnt, charEnc);
					} catch (UnsupportedEncodingException e) {}
				}
			}

			NFilterViewTO to = new NFilterViewTO();
			to.setFieldName(key_fieldname.getBytes());
			to.setPlainNormalData(this.plainNormalData);
			to.setPlainData(this.plainData);
			if(this.serverXmlUrl != null && !this.serverXmlUrl.equals("")) {
				to.setServerXMLPublickKey(this.serverXmlUrl);
			} else {
				to.setServerPublickKey(this.serverPublicKey);
			}
			to.setButtonHeight(buttonHeight);
			// The length parameter is required: if it is absent it stays an empty string, and a
			// missing or non-numeric value makes parseInt throw NumberFormatException.
			to.setMaxLength(Integer.parseInt(key_mchr));

			// Only when the secure parameter equals the expected value is the soft keyboard hidden
			// and a keypad type and view chosen. Otherwise the transfer object is built with no
			// keypad type and with whatever keypadView currently holds.
			if(key_secure.equals(decodeString(87, 581, 5))) {
				handler.postAtFrontOfQueue(new Runnable(){
					@Override
					public void run() {
						// decodes the system service name from the table
						byte[] table = viewServiceTable;
						// Rebuilds a 12-byte system service name. The first byte is 105, and each
						// later byte is the previous value plus the next table entry minus 3,
						// reading entries 4 through 14. new String(bytes, 0) maps each byte b to
						// the char b & 0xFF.
						byte[] serviceName = new byte[12];
						int pos = 0;
						int value = 105;
						int index = 4;
						while (true) {
							serviceName[pos] = (byte) value;
							int next = pos + 1;
							if (pos == 11) {
								// The service is cast to InputMethodManager and asked to hide the
								// soft keyboard from the WebView's window; HIDE_NOT_ALWAYS leaves
								// alone a keyboard that was shown forced.
								InputMethodManager imm = (InputMethodManager) context.getSystemService(new String(serviceName, 0).intern());
								imm.hideSoftInputFromWindow(webView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
								return;
							}
							byte step = table[index];
							index++;
							value = value + step - 3;
							pos = next;
						}
					}
				});

				// In dynamic mode a layout resource is inflated by name with no parent. Otherwise
				// an existing view is looked up by id in the activity, and findViewById returns
				// null when the current layout lacks it.
				if(currentKeyMode.equals(decodeString(94, charTable[11], -charTable[1]))) {
					to.setKeypadType(KEYPADNUM);
					to.setNumPadBackground(numPadBackground);
					to.setNumKeyPadButtonHeight(numKeyPadButtonHeight);
					to.setNumPadSrc(numPadSrc);

					if(useDynamicView) {
						keypadView = inflater.inflate(context.getResources().getIdentifier(decodeString(77, 2045, -charTable[1]), decodeString(-charTable[3], 189, 12), context.getPackageName()), null);
					} else {
						keypadView = ((Activity)context).findViewById(context.getResources().getIdentifier(decodeString(86, 1583, -charTable[1]), decodeString(95, 1858, 15), context.getPackageName()));
					}
				}
				else if(currentKeyMode.equals(decodeString(keySeed & 378, (keySeed & 378) | 0x6a0, 5))) {
					to.setKeypadType(KEYPADSERIALNUM);
					if(useDynamicView) {
						keypadView = inflater.inflate(context.getResources().getIdentifier(decodeString(70, charTable[408], -charTable[1]), decodeString(-charTable[3], 189, 12), context.getPackageName()), null);
					} else {
						keypadView = ((Activity)context).findViewById(context.getResources().getIdentifier(decodeString(79, 2019, -charTable[1]), decodeString(95, 1858, 15), context.getPackageName()));
					}
				}
				else if(currentKeyMode.equals(decodeString(94, 269, 19))) {
					// Only the character pad receives key mode, pad option, shift, function bar,
					// ASCII, certificate-keypad, tooltip and button-height settings.
					to.setKeyMode(this.charKeyMode);
					to.setKeypadType(KEYPADCHAR);
					to.setPadOption(this.padOption);
					to.setShiftDoubleTap(this.shiftDoubleTap);
					to.setFunctionBar(this.functionBar);
					to.setShiftNumber(shiftNumber);
					to.setSupportCertKeypad(supportCertKeypad);
					to.setASCII(ascii);

					to.setAddToolTipYPos(addToolTipYPos);
					to.setCharKeyPadButtonHeight(charKeyPadButtonHeight);

					if(useDynamicView) {
						keypadView = inflater.inflate(context.getResources().getIdentifier(decodeString(keySeed & 367, 981, -charTable[1]), decodeString(-charTable[3], 189, 12), context.getPackageName()), null);
					} else {
						keypadView = ((Activity)context).findViewById(context.getResources().getIdentifier(decodeString(85, 14, -charTable[1]), decodeString(95, 1858, 15), context.getPackageName()));
					}
				}
			}

			// From here on every setting is shared by all keypad types, and it is copied even when
			// the key mode matched nothing.
			to.setNoPadding(noPadding);
			to.setBackgroundClickable(parentViewClickable);
			to.setViewTopLayoutable(viewTopLayoutable);
			to.setBottomDoneButtonable(bottomDoneButtonable);
			to.setOkCancelChange(okCancelChange);
			to.setBackgroundClickClose(backgroundClickClose);
			to.setLocale(locale);
			to.setCustomDisplaySize(customDisplaySize);
			to.setCustomHeight(customHeight);
			to.setCustomWidth(customWidth);
			to.setRootLayoutName(rootLayoutName);
			to.setOriginalKeyPad(originalKeyPad);
			to.setUsingRootLinearLayout(usingRootLinearLayout);
			to.setCustomTopToolbar(customTopToolbar);
			to.setDoneButtonLayout(doneButtonLayout);
			to.setPreButtonLayout(preButtonLayout);
			to.setNextButtonLayout(nextButtonLayout);
			to.setTopToolbarHeight(topToolbarHeight);
			to.setAnyDensity(anyDensity);
			to.setShowPopup(showPopup);
			to.setCustomKeypadWidthPercent(customKeypadWidthPercent);
			to.setCustomKeypadLeftMargin(customKeypadLeftMargin);
			to.setCustomKeypadRightMargin(customKeypadRightMargin);
			to.setCustomKeypadBottomMargin(customKeypadBottomMargin);
			to.setCustomKeypadGravityArr(customKeypadGravityArr);
			to.setEmptyMessage(emptyMessage);
			to.setFakeBtnPress(fakeButtonPress);

			to.setView(keypadView);
			to.setnFilterOnClickListener(mNFilterOnClickListener);

			// Zero means unset for these two fields, so 0 is never passed to the transfer object.
			if(maxKeyPadHeight != 0) {
				to.setMaxKeyPadHeight(maxKeyPadHeight);
			}
			if(marginHeight != 0) {
				to.setMarginHeight(marginHeight);
			}

			// Which of the two view objects exists decides what configurationChanged forwards to;
			// the other keeps any earlier value.
			if(useDynamicView) {
				dynamicNFilterView = new NFilterDynamicView(context, to);
			} else {
				nFilterView = new NFilterView(context, to);
			}
			// Returns true whenever the prefix matched, even when the secure test failed and no
			// keypad type was chosen.
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Activity counterpart of handleViewUrl. It uses the same URL parsing plus masking and an
	 * extra parameter, then sends the extras startNFilterActivity sends, but takes field name,
	 * length, description and field id from the URL rather than from the fields.
	 */
	private boolean handleNFilterUrl(final WebView webView, String stringUrl, final int requestCode) {
		String currentKeyMode = "";
		String key_fieldname = "";
		String key_mchr = "";
		String key_pass = "";
		String key_secure = "";
		String tmpFieldId = "";
		String key_extra = "";

		ArrayList<CharSequence> checkParamsArray = new ArrayList<CharSequence>();

		String urlFullPath = stringUrl.substring(stringUrl.lastIndexOf('/')+1);

		NFilterLOG.i(decodeString(71, 1370, 42), decodeString(89, 2026, 3) + urlFullPath);

		if(urlFullPath.startsWith(decodeString(keySeed & 383, 2112, 21))) {
			String tmpUrlString = urlFullPath.substring(urlFullPath.lastIndexOf('?')+1);
			String[] nfilterPrams = tmpUrlString.split(decodeString(94, 983, 29));
			for(int i=0; i<nfilterPrams.length; i++) {
				if(nfilterPrams[i].startsWith(decodeString(93, charTable[63], 21))) key_secure = nfilterPrams[i].substring(nfilterPrams[i].lastIndexOf('=')+1);
				else if(nfilterPrams[i].startsWith(decodeString(keySeed & 383, 424, 11))) currentKeyMode = nfilterPrams[i].substring(nfilterPrams[i].lastIndexOf('=')+1);
				else if(nfilterPrams[i].startsWith(decodeString(keySeed & 383, 1749, -charTable[1]))) {
					key_fieldname = nfilterPrams[i].substring(nfilterPrams[i].lastIndexOf('=')+1);
					try {
						key_fieldname = URLDecoder.decode(key_fieldname, charEnc);
					} catch (UnsupportedEncodingException e) {}
				}
				else if(nfilterPrams[i].startsWith(decodeString(93, 3, 12))) key_mchr = nfilterPrams[i].substring(nfilterPrams[i].lastIndexOf('=')+1);
				else if(nfilterPrams[i].startsWith(decodeString(keySeed & 383, charTable[1139]+1, keySeed & 55))) {
					key_pass = nfilterPrams[i].substring(nfilterPrams[i].lastIndexOf('=')+1);
					try {
						key_pass = URLDecoder.decode(key_pass, charEnc);
					} catch (UnsupportedEncodingException e) {}
				}
				else if(nfilterPrams[i].startsWith(decodeString(89, 207, 11))) {
					// The URL's masking value is stored in the field, so it outlasts this launch;
					// a non-numeric value makes parseInt throw NumberFormatException.
					String masking = nfilterPrams[i].substring(nfilterPrams[i].lastIndexOf('=')+1);
					try {
						this.masking = Integer.parseInt(URLDecoder.decode(masking, charEnc));
					} catch (UnsupportedEncodingException e) {}
				}
				else if(nfilterPrams[i].startsWith(decodeString(-charTable[3], 1863, 4))) {
					tmpFieldId = nfilterPrams[i].substring(nfilterPrams[i].lastIndexOf('=')+1);
					try {
						tmpFieldId = URLDecoder.decode(tmpFieldId, charEnc);
					} catch (UnsupportedEncodingException e) {}
				}
				else if(nfilterPrams[i].startsWith(decodeString(93, 0, 4))) {
					key_extra = nfilterPrams[i].substring(nfilterPrams[i].lastIndexOf('=')+1);
					try {
						key_extra = URLDecoder.decode(key_extra, charEnc);
					} catch (UnsupportedEncodingException e) {}
				}
			}

			// The keyboard is hidden only for the expected secure value, but unlike handleViewUrl
			// the keypad activity is launched either way.
			if(key_secure.equals(decodeString(87, 581, 5))) {
				handler.postAtFrontOfQueue(new Runnable(){
					@Override
					public void run() {
						// decodes the system service name from the table
						byte[] table = urlServiceTable;
						byte[] serviceName = new byte[12];
						int pos = 0;
						int value = 105;
						// Starts one below 4 because the index is advanced before each read, so
						// this loop reads the same entries 4 through 14 as the loop in
						// handleViewUrl.
						int index = 3;
						while (true) {
							int next = pos + 1;
							serviceName[pos] = (byte) value;
							index++;
							if (next == 12) {
								InputMethodManager imm = (InputMethodManager) context.getSystemService(new String(serviceName, 0).intern());
								imm.hideSoftInputFromWindow(webView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
								return;
							}
							value = value + table[index] - 3;
							pos = next;
						}
					}
				});
			}

			Intent intent = null;
			// The key mode must be one of the three recognised values, because the intent is
			// created only in these branches and every putExtra below uses it.
			if(currentKeyMode.equals(decodeString(94, charTable[11], -charTable[1]))) {
				intent = new Intent(context, NFilterNum.class);
				intent.putExtra(decodeString(83, 475, 9), originalKeyPad);
			} else if(currentKeyMode.equals(decodeString(keySeed & 378, (keySeed & 378) | 0x6a0, 5))) {
				intent = new Intent(context, NFilterSerialNum.class);
			} else if(currentKeyMode.equals(decodeString(94, 269, 19))) {
				intent = new Intent(context, NFilterChar.class);
				intent.putExtra(decodeString(86, 2082, 5), shiftNumber);
				intent.putExtra(decodeString(keySeed & 383, charTable[2079], keySeed >>> 2), ascii);
				intent.putExtra(decodeString(87, 812, 53), supportCertKeypad);
			}
			// Same precedence as the other paths: a non-empty XML URL wins over the stored public
			// key.
			if(serverXmlUrl != null && !serverXmlUrl.equals("")) {
				intent.putExtra(decodeString(78, 378, 5), serverXmlUrl);
			} else {
				intent.putExtra(decodeString(81, 2002, 5), serverPublicKey);
			}

			NFilterLOG.i(decodeString(71, 1370, 42), decodeString(87, 151, 4) + tmpFieldId);
			intent.putExtra(decodeString(keySeed & 383, 397, 4), tmpFieldId);

			NFilterLOG.i(decodeString(71, 1370, 42), decodeString(keySeed & 378, 1322, keySeed & 55) + key_pass);
			// The decoded pass parameter goes under the same key that startNFilterActivity fills
			// with the stored description.
			intent.putExtra(decodeString(93, 584, keySeed & 55), key_pass);

			intent.putExtra(decodeString(keySeed & 378, charTable[177], keySeed & 55), descColor);
			intent.putExtra(decodeString(89, 1014, 20), descSize);
			intent.putExtra(decodeString(87, 1776, keySeed & 55), descSecond);
			intent.putExtra(decodeString(82, charTable[35], keySeed & 55), descSecondColor);
			intent.putExtra(decodeString(83, 884, 20), descSecondSize);

			// key_fieldname starts as an empty string, so this extra is always sent, empty when
			// the URL had no field name.
			if(key_fieldname != null) intent.putExtra(decodeString(93, 608, -charTable[1]), new String(key_fieldname));
			intent.putExtra(decodeString(keySeed & 378, 1733, 18), focusable);
			NFilterLOG.i(decodeString(keySeed & 362, 942, 42), decodeString(86, 388, 18) + focusable);
			// The raw key mode from the URL is sent under the keypad-mode key, whereas
			// startNFilterActivity fills that key with its own per-type value.
			intent.putExtra(decodeString(93, 1007, 11), currentKeyMode);
			intent.putExtra(decodeString(keySeed & 378, charTable[92], keySeed & 42), this.padOption);
			// The URL length is forwarded as text and the stored maxLength is not updated, so the
			// layout checks below compare against the stored maxLength.
			intent.putExtra(decodeString(94, 1865, keySeed & 47), "" + key_mchr);
			intent.putExtra(decodeString(keySeed & 368, 420, keySeed & 42), "");
			intent.putExtra(decodeString(keySeed & 378, 1345, keySeed & 47), leftField);
			intent.putExtra(decodeString(87, 332, 6), rightField);
			intent.putExtra(decodeString(78, 1503, 16), honeycombFullscreen);
			intent.putExtra(decodeString(83, 1606, 5), shiftDoubleTap);
			intent.putExtra(decodeString(keySeed & 378, charTable[2] - 1, 15), idCardNum);
			intent.putExtra(decodeString(90, 184, 13), charKeyMode);
			intent.putExtra(decodeString(82, 360, 8), this.plainNormalData);
			intent.putExtra(decodeString(keySeed & 378, 1873, keySeed & 42), this.plainData);
			intent.putExtra(decodeString(79, 49, 5), this.supportsAnyDensity);
			intent.putExtra(decodeString(71, 1838, 5), this.supportsScreenLargeScreens);
			intent.putExtra(decodeString(71, 871, 5), this.supportsScreenSmallScreens);
			intent.putExtra(decodeString(keySeed & 375, 1382, 21), this.customDisplay);
			intent.putExtra(decodeString(-charTable[3], 98, 15), wifi);
			intent.putExtra(decodeString(86, 1593, 1), this.wifiEnabled);
			intent.putExtra(decodeString(-charTable[3], keySeed & 367, 52), droidx);
			intent.putExtra(decodeString(90, 1300, 11), "" + this.masking);

			intent.putExtra(decodeString(90, 346, 22), this.backgroundColor);
			intent.putExtra(decodeString(keySeed & 375, 908, 22), this.backgroundKeyPadColor);
			intent.putExtra(decodeString(87, 1391, 21), this.customLogo);
			intent.putExtra(decodeString(81, charTable[326], 21), this.customLogoLayout);
			intent.putExtra(decodeString(86, 254, 18), this.functionBar);
			intent.putExtra(decodeString(85, 280, 19), this.editViewSize);
			intent.putExtra(decodeString(83, 736, 19), this.editViewHeight);
			intent.putExtra(decodeString(90, 82, 17), this.gravity);
			// The decoded extra parameter is forwarded as is, or as an empty string when the URL
			// had none.
			intent.putExtra(decodeString(94, charTable[1424] + 1, (charTable[1424] + 1) & 4), key_extra);

			// Same validation as in startNFilterActivity, with rejection messages added to this
			// call's own list.
			if(!customEditViewLayout.equals("")) {
				boolean resourceCheck = resourceExists(customEditViewLayout);
				if(resourceCheck) {
					try {
						if(maxLength == Integer.parseInt(customEditViewLayout.substring(customEditViewLayout.length()-1))) {
							intent.putExtra(decodeString(83, 267, 19), customEditViewLayout);
						} else {
							intent.putExtra(decodeString(83, 267, 19), "");
							checkParamsArray.add(decodeString(0, 1969, 5));
						}
					} catch (NumberFormatException e) {
						checkParamsArray.add(decodeString(keySeed & 58, 1485, 5));
						intent.putExtra(decodeString(83, 267, 19), "");
					}
				} else {
					intent.putExtra(decodeString(83, 267, 19), "");
					checkParamsArray.add(decodeString(48, 784, 5));
				}
			} else {
				intent.putExtra(decodeString(83, 267, 19), customEditViewLayout);
			}

			if(!serialNumberEditView.equals("")) {
				boolean layoutSpec = isValidLayoutSpec(serialNumberEditView);
				if(layoutSpec) {
					if(maxLength == 3) {
						intent.putExtra(decodeString(77, 961, 5), serialNumberEditView);
					} else {
						intent.putExtra(decodeString(77, 961, 5), "");
						checkParamsArray.add(decodeString(7, 572, 5));
					}
				} else {
					intent.putExtra(decodeString(77, 961, 5), "");
					checkParamsArray.add(decodeString(9, 723, 5));
				}
			} else {
				intent.putExtra(decodeString(77, 961, 5), serialNumberEditView);
			}

			intent.putExtra(decodeString(83, charTable[572], 9), okCancelChange);

			intent.putExtra(decodeString(74, 446, 52), dynamicCustomLogoLayout);
			intent.putExtra(decodeString(-charTable[3], -charTable[3] + 2, -charTable[1]), nfLogo);
			intent.putExtra(decodeString(-charTable[3], 393, keySeed & 47), locale);
			intent.putExtra(decodeString(keySeed & 368, 462, 21), customDisplaySize);
			intent.putExtra(decodeString(85, charTable[9], 21), customHeight);
			intent.putExtra(decodeString(86, 1524, 21), customWidth);
			intent.putExtra(decodeString(85, 1514, keySeed & 47), localeEnable);
			intent.putExtra(decodeString(keySeed & 375, 2108, 9), onlyLandScape);
			intent.putExtra(decodeString(77, 1257, 15), onlyUseUpperKeyPad);

			intent.putExtra(decodeString(keySeed & 375, 1566, 9), okButtonParam);
			intent.putExtra(decodeString(keySeed & 368, 142, 21), cancelButtonParam);
			intent.putExtra(decodeString(keySeed & 375, 896, 19), editTextParam);

			intent.putExtra(decodeString(82, 1314, 11), maxKeyPadHeight);
			intent.putExtra(decodeString(85, 1857, 11), marginHeight);
			intent.putExtra(decodeString(81, 1337, -charTable[1]), numPadBackground);
			intent.putExtra(decodeString(keySeed & 367, charTable[468], -charTable[1]), numKeyPadButtonHeight);

			intent.putExtra(decodeString(75, 1004, 21), charKeyPadButtonHeight);

			intent.putExtra(decodeString(82, 2096, 5), numPadSrc);

			intent.putExtra(decodeString(keySeed & 378, 1792, -charTable[1]), noPadding);
			intent.putExtra(decodeString(89, 404, 20), this.fontName);

			intent.putExtra(decodeString(keySeed & 368, charTable[401], 21), customKeypadWidth);
			intent.putExtra(decodeString(75, 605, 21), customKeypadLeftMargin);
			intent.putExtra(decodeString(74, 842, 21), customKeypadRightMargin);
			intent.putExtra(decodeString(78, 1987, 21), customKeypadWidthMode);

			intent.putExtra(decodeString(85, keySeed & 1002, 15), anyDensity);
			intent.putExtra(decodeString(keySeed & 378, (keySeed & 378) | 0x224, 5), showPopup);
			intent.putCharSequenceArrayListExtra(decodeString(keySeed & 378, 1399, 18), checkParamsArray);

			Activity activity = (Activity) context;
			// The result returns to the stored Activity's onActivityResult with the request code
			// from the caller.
			if(intent != null) activity.startActivityForResult(intent, requestCode);

		} else {
			return false;
		}

		return true;
	}

	/**
	 * Forwards to whichever view type the current mode uses, and does nothing when that view has
	 * not been built yet.
	 */
	public void configurationChanged(){
		if(useDynamicView) {
			if(dynamicNFilterView != null)
			dynamicNFilterView.configurationChanged();
		} else {
			if(nFilterView != null){
				nFilterView.configurationChanged();
			}
		}
	}

	/**
	 * Builds the in-layout keypad from stored fields without any URL. It closes a visible keypad,
	 * fills an NFilterViewTO, picks the view by keypad type and creates the view object; an
	 * unrecognised type leaves keypadView unchanged, which is null after a close.
	 */
	public void onViewNFilter(long keypadType){
		if (keypadView != null) {
			nFilterClose(View.GONE);
		}
		NFilterViewTO to = new NFilterViewTO();
		// The inflater is fetched by a service name rebuilt with the same decodeString call
		// handleViewUrl uses.
		LayoutInflater inflater = (LayoutInflater) ((Activity)context).getSystemService(decodeString(82, 71, keySeed & 47));

		// This is null when no field name was ever set, since the field starts null.
		to.setFieldName(fieldName);
		if(serverXmlUrl != null && !serverXmlUrl.equals("")) {
			to.setServerXMLPublickKey(serverXmlUrl);
		} else {
			to.setServerPublickKey(serverPublicKey);
		}
		to.setMaxLength(maxLength);
		to.setPlainNormalData(this.plainNormalData);
		to.setPlainData(this.plainData);

		if(keypadType == KEYPADCHAR) {
			to.setPadOption(this.padOption);
			to.setShiftDoubleTap(this.shiftDoubleTap);
			to.setKeyMode(this.charKeyMode);
			to.setFunctionBar(this.functionBar);
			to.setShiftNumber(shiftNumber);
			to.setSupportCertKeypad(supportCertKeypad);
			to.setAddToolTipYPos(addToolTipYPos);
			to.setCharKeyPadButtonHeight(charKeyPadButtonHeight);
			if(useDynamicView) {
				keypadView = inflater.inflate(context.getResources().getIdentifier(decodeString(keySeed & 367, 981, -charTable[1]),
						decodeString(-charTable[3], 189, 12), context.getPackageName()), null);
			} else {
				keypadView = ((Activity)context).findViewById(context.getResources().getIdentifier(decodeString(85, 14, -charTable[1]), decodeString(95, 1858, 15), context.getPackageName()));
			}
		} else if(keypadType == KEYPADNUM) {
			// The number and serial pads share the same background, button height and source
			// settings and differ only in the layout they use.
			to.setNumPadBackground(numPadBackground);
			to.setNumKeyPadButtonHeight(numKeyPadButtonHeight);
			to.setNumPadSrc(numPadSrc);
			if(useDynamicView) {
				keypadView = inflater.inflate(context.getResources().getIdentifier(decodeString(77, 2045, -charTable[1]),
						decodeString(-charTable[3], 189, 12), context.getPackageName()), null);
			} else {
				keypadView = ((Activity)context).findViewById(context.getResources().getIdentifier(decodeString(86, 1583, -charTable[1]), decodeString(95, 1858, 15), context.getPackageName()));
			}
		} else if(keypadType == KEYPADSERIALNUM) {
			to.setNumPadBackground(numPadBackground);
			to.setNumKeyPadButtonHeight(numKeyPadButtonHeight);
			to.setNumPadSrc(numPadSrc);
			if(useDynamicView) {
				keypadView = inflater.inflate(context.getResources().getIdentifier(decodeString(70, charTable[408], -charTable[1]),
						decodeString(-charTable[3], 189, 12), context.getPackageName()), null);
			} else {
				keypadView = ((Activity)context).findViewById(context.getResources().getIdentifier(decodeString(79, 2019, -charTable[1]), decodeString(95, 1858, 15), context.getPackageName()));
			}
		}
		to.setNoPadding(noPadding);
		to.setButtonHeight(buttonHeight);
		to.setBackgroundClickable(parentViewClickable);
		to.setViewTopLayoutable(viewTopLayoutable);
		to.setBottomDoneButtonable(bottomDoneButtonable);
		to.setOkCancelChange(okCancelChange);
		to.setBackgroundClickClose(backgroundClickClose);
		to.setLocale(locale);
		to.setCustomDisplaySize(customDisplaySize);
		to.setCustomHeight(customHeight);
		to.setCustomWidth(customWidth);
		// Unlike handleViewUrl, the keypad type is always set here, even when it matched none of
		// the three branches above.
		to.setKeypadType(keypadType);
		to.setCustomDisplaySize(customDisplaySize);
		to.setCustomHeight(customHeight);
		to.setCustomWidth(customWidth);
		to.setRootLayoutName(rootLayoutName);
		to.setOriginalKeyPad(originalKeyPad);
		to.setCustomTopToolbar(customTopToolbar);
		to.setDoneButtonLayout(doneButtonLayout);
		to.setPreButtonLayout(preButtonLayout);
		to.setNextButtonLayout(nextButtonLayout);
		to.setTopToolbarHeight(topToolbarHeight);
		to.setAnyDensity(anyDensity);
		to.setShowPopup(showPopup);
		to.setCustomKeypadWidthPercent(customKeypadWidthPercent);
		to.setCustomKeypadLeftMargin(customKeypadLeftMargin);
		to.setCustomKeypadRightMargin(customKeypadRightMargin);
		to.setCustomKeypadBottomMargin(customKeypadBottomMargin);
		to.setCustomKeypadGravityArr(customKeypadGravityArr);
		to.setUsingRootLinearLayout(usingRootLinearLayout);
		to.setEmptyMessage(emptyMessage);
		to.setFakeBtnPress(fakeButtonPress);

		to.setView(keypadView);
		to.setnFilterOnClickListener(mNFilterOnClickListener);

		if(maxKeyPadHeight != 0) {
			to.setMaxKeyPadHeight(maxKeyPadHeight);
		}
		if(marginHeight != 0) {
			to.setMarginHeight(marginHeight);
		}

		// The previous view object of the other mode is not cleared, so configurationChanged
		// relies on useDynamicView to choose between them.
		if(useDynamicView) {
			dynamicNFilterView = new NFilterDynamicView(context, to);
		} else {
			nFilterView= new NFilterView(context, to);
		}
	}

	/**
	 * editText 부분에 클릭동작을 설정합니다.
	 * @param editText
	 * @param keypadType the type of keypad which is KEYPADNUM, KEYPADCHAR, KEYPADSERIALNUM
	 * @param len
	 * @param desc
	 */
	@Deprecated
	public void setOnClick(View editText, long keypadType, int len, String desc, String fieldId, int requestCode) {
		// Forwards with a null field name and charKeyMode 0, so the stored name and key mode are
		// kept when the click fires.
		setOnClick(editText, keypadType, null, len, desc, fieldId, 0, requestCode);
	}

	/**
	 * editText 부분에 클릭동작을 설정합니다.
	 * @param editText
	 * @param keyType the type of keypad which is KEYPADNUM, KEYPADCHAR, KEYPADSERIALNUM
	 * @param len
	 * @param desc
	 */
	@Deprecated
	public void setOnClick(View editText, final long keyType, final String fieldName, final int len, final String desc, final String fieldId, final int charKeyMode, final int requestCode) {
		// Only a click opens the keypad. It first clears focusGuard and always passes masking 1,
		// which overwrites the stored masking at launch time.
		editText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				focusGuard = false;
				startNFilterActivity(keyType, fieldName, "" + len, desc, fieldId, charKeyMode, 1, requestCode);
			}
		});
	}

	/**
	 * 클릭 이벤트를 받을 리스너를 설정합니다.
	 * @param mNFilterOnClickListener event of onClicked
	 */
	public void setOnClickListener(NFilterOnClickListener mNFilterOnClickListener) {
		this.mNFilterOnClickListener = mNFilterOnClickListener;
	}

	@Deprecated
	public View setOnDynamicViewNFilter(WebView webView, String stringUrl, int requestCode) {
		// Switches to dynamic mode permanently and parses the URL. dynamicNFilterView is built by
		// this call only when the URL matches the keypad prefix.
		useDynamicView = true;
		handleViewUrl(webView, stringUrl);
		return dynamicNFilterView.getNFilterDynamicView();
	}

	/**
	 * @param webView
	 * @param stringUrl
	 * @param requestCode
	 */
	public boolean setOnViewNFilter(WebView webView, String stringUrl, int requestCode) {
		// Uses whichever mode useDynamicView currently selects; the built view object is kept in a
		// field rather than returned.
		return handleViewUrl(webView, stringUrl);
	}

	/**
	 * NFilter 동작을 설정합니다.
	 * @param editText
	 * @param keyType
	 * @param len
	 * @param desc
	 * @param fieldName
	 * @param requestCode
	 */
	@Deprecated
	public void setOnNFilter(final View editText, final int keyType, int len, String desc, String fieldName, int requestCode) {
		// Forwards with the stored charKeyMode, a null field name, and the fieldName argument in
		// the field-id position.
		setOnNFilter(editText, keyType, null, len, desc, fieldName, charKeyMode, true, false, requestCode);
	}

	@Deprecated
	public void setOnNFilter(final View editText, final int keyType, int len, String desc, String fieldName, int charKeyMode, int requestCode) {
		setOnNFilter(editText, keyType, null, len, desc, fieldName, charKeyMode, true, false, requestCode);
	}

	@Deprecated
	public void setOnNFilter(final View editText, final int keyType, final String fieldName, final int len, final String desc, final String seed, final int charKeyMode, final boolean showNft, final boolean alwaysFullscreen, final int requestCode) {
		// A click always launches, while a focus gain launches only when focusGuard is false.
		// Because focusGuard starts true, the first focus gain is ignored and clears the guard;
		// every later focus gain then launches.
		editText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				focusGuard = false;
				startNFilterActivity(keyType, fieldName, "" + len, desc, seed, charKeyMode, 1, requestCode);
			}
		});
		editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if(hasFocus && !focusGuard) {
					startNFilterActivity(keyType, fieldName, "" + len, desc, seed, charKeyMode, 1, requestCode);
				}
				// Every focus event, gained or lost, clears the guard.
				focusGuard = false;
			}
		});
	}

	/**
	 * The checks run in order. Null throws NullPointerException, an empty string throws
	 * IllegalArgumentException, and any length other than 72 throws
	 * StringIndexOutOfBoundsException, so a 71- or 73-character key is rejected. An accepted key
	 * is stored as default-charset bytes.
	 */
	public void setPublicKey(String publicKey) throws IllegalArgumentException, NullPointerException, StringIndexOutOfBoundsException {
		if(publicKey == null) {
			throw new NullPointerException(decodeString(78, 323, 40));
		}
		if(publicKey.equals("")) {
			throw new IllegalArgumentException(decodeString(71, 1725, 40));
		} else if(publicKey.length() != 72) {
			throw new StringIndexOutOfBoundsException(decodeString(keySeed & 359, (keySeed & 359) | 58, ((keySeed & 359) | 58) & 168));
		} else {
			serverPublicKey = publicKey.getBytes();
		}
	}

	public void setXmlURL(String xmlUrl) {
		// null is ignored, so the URL cannot be cleared with null. Setting an empty string makes
		// every path fall back to the public key, since they all test for a non-empty URL.
		if(xmlUrl != null) this.serverXmlUrl = xmlUrl;
	}

	public void setPadOption(int padOption) {
		this.padOption = padOption;
	}

	public void setShiftDoubleTap(boolean shiftDoubleTap) {
		this.shiftDoubleTap = shiftDoubleTap;
	}

	public void setMaxLength(int maxLength) {
		// Caps the value at 64, so 100 becomes 64; values below 64, including zero and negatives,
		// are stored unchanged, and startNFilterActivity can still replace the stored length.
		if(maxLength >= 64) maxLength = 64;
		this.maxLength = maxLength;
	}

	public void setCharKeyMode(int charKeyMode) {
		this.charKeyMode = charKeyMode;
	}

	/**
	 * @param fieldName 문서 번호 또는 InputField name
	 */
	public void setFieldName(String fieldName) {
		// A null name throws NullPointerException from getBytes.
		this.fieldName = fieldName.getBytes();
	}

	@Deprecated
	public void setLeftField(boolean leftField) {
		this.leftField = leftField;
	}

	@Deprecated
	public void setRightField(boolean rightField) {
		this.rightField = rightField;
	}

	public void setHoneycombFullscreen(boolean honeycombFullscreen) {
		this.honeycombFullscreen = honeycombFullscreen;
	}

	public void setIDCardNum(boolean idCardNum) {
		// Writes a static field, so the flag applies to every instance until initalize resets it.
		NFilter.idCardNum = idCardNum;
	}

	/**
	 * 복호화된 전체 값을 반환할 경우 사용합니다.<BR>
	 * 해당 정보가 확인될 수 있기 때문에 취급에 주의 해주시기 바랍니다.<BR>
	 * (기본 설정값은 전체 값을 반환하지 않습니다.)
	 * @param plainNormalData boolean 형태로 반환할 데이터에 대해 지정합니다. ex) TRUE : 반환값을 가져옴, FALSE : 반환값을 가져오지 않음<B>
	 */
	@Deprecated
	public void setPlainNormalDataEnable(boolean plainNormalData) {
		this.plainNormalData = plainNormalData;
	}
	/**
	 * 복호화된 값을 반환할 경우 사용합니다.<BR>
	 * 해당 정보가 확인될 수 있기 때문에 취급에 주의 해주시기 바랍니다.
	 * @param plainData boolean 형태로 반환할 데이터에 대해 지정합니다. ex) TRUE : 반환값을 가져옴, FALSE : 반환값을 가져오지 않음<B>
	 */
	public void setPlainDataEnable(boolean plainData) {
		this.plainData = plainData;
	}

	public void setSupportsAnyDensity(boolean anyDensity) {
		this.supportsAnyDensity = anyDensity;
	}

	public void setSupportsScreenLargeScreens(boolean largeScreens) {
		this.supportsScreenLargeScreens = largeScreens;
	}

	public void setSupportsScreenSmallScreens(boolean smallScreens) {
		this.supportsScreenSmallScreens = smallScreens;
	}

	public void setCustomDisplay(boolean customDisplay) {
		this.customDisplay = customDisplay;
	}

	@Deprecated
	public void setCustomLogoLayout(boolean customLogoLayout) {
		this.customLogoLayout = customLogoLayout;
	}

	/**
	 * 상단에 적용될 이미지 이름을 지정합니다. (이미지 경로 res/drawable)
	 * @param logoName
	 */
	public void setCustomLogo(String logoName) {
		this.customLogo = logoName;
	}

	/**
	 * 이미지 이름과 크기 정보를 함께 지정합니다.
	 * @param resIDs
	 * @param scaleLength
	 * @param badget1x
	 * @param badget2x
	 * @param badget3x
	 */
	public void setCustomLogo(String resIDs, int scaleLength, String badget1x, String badget2x, String badget3x) {
		// Packs the five values into customLogo, joined by a one-character separator (97 - 96).
		// All three logo setters write customLogo, so this replaces a plain logo or OK and cancel
		// images stored earlier.
		customLogo = resIDs + decodeString(96, 1700, keySeed & 367) + scaleLength + decodeString(96, 1700, keySeed & 367) + badget1x
				+ decodeString(96, 1700, keySeed & 367) + badget2x + decodeString(96, 1700, keySeed & 367) + badget3x;
	}

	/**
	 * 확인, 취소 버튼에 적용될 이미지 이름을 지정합니다.
	 * @param okImageName
	 * @param cancelImageName
	 */
	public void setCustomOkCancel(String okImageName, String cancelImageName) {
		// Also writes customLogo, prefixed with a three-character marker (97 - 94) and joined with
		// the separator of the five-part form. It therefore replaces an earlier logo and is
		// replaced by a later setCustomLogo.
		customLogo = decodeString(94, 814, keySeed & 367) + okImageName + decodeString(96, 1700, keySeed & 367) + cancelImageName;
	}

	public void setMasking(int masking) {
		this.masking = masking;
	}

	public void setLocaleEnable(boolean flag){
		localeEnable = flag;
	}

	@Deprecated
	public void setDroidx(boolean flag){
		droidx = flag;
	}

	@Deprecated
	public void setBackgroundColor(String backgroundColor) {
		this.backgroundColor = backgroundColor;
	}

	@Deprecated
	public void setBackgroundKeyPadColor(String backgroundKeyPadColor){
		this.backgroundKeyPadColor = backgroundKeyPadColor;
	}

	public void setEditViewSize(int editViewSize){
		this.editViewSize = editViewSize;
	}

	public void setEditViewHeight(int height){
		// Unlike the other height setters, this converts the given pixels to dp before storing.
		this.editViewHeight = (int) NFilterUtils.convertPixelsToDp(height,context);
	}
	@Deprecated
	public void setMaxKeyPadHeight(int height) {
		// The dp value is converted to pixels at call time with the current context, so later
		// display changes do not affect the stored number.
		this.maxKeyPadHeight = (int) NFilterUtils.convertDpToPixel(height,context);
	}
	@Deprecated
	public void setMarginHeight(int height){
		this.marginHeight = (int) NFilterUtils.convertDpToPixel(height,context);
	}

	public void setGravity(int gravity){
		this.gravity = gravity;
	}

	public void setDescSize(int size){
		this.descSize = size;
	}

	public void setDescColor(String descColor) {
		this.descColor = descColor;
	}

	public void setCustomEditViewLayout(String layoutName) {
		customEditViewLayout = layoutName;
	}

	/**
	 * 디폴트 레이아웃 동작 설정 메소드입니다.
	 * @param customDesc
	 * */
	public void setDesc(String customDesc) {
		this.desc = customDesc;
	}

	/**
	 * 디폴트 레이아웃 동작 설정 메소드입니다.
	 * @param customDesc
	 * @param descColor
	 * @param descSize
	 * */
	public void setDesc(String customDesc, String descColor, int descSize) {
		this.desc = customDesc;
		this.descColor=descColor;
		this.descSize=descSize;
	}

	/**
	 * 2번째 디스크립션 설정 메소드입니다.
	 * @param descSecond
	 * */
	@Deprecated
	public void setDescSecond(String descSecond) {
		// Writes a static field shared by all instances.
		NFilter.descSecond = descSecond;
	}

	/**
	 * 2번째 디스크립션 설정 메소드입니다.
	 * @param descSecond
	 * @param descSecondColor
	 * @param descSecondSize
	 * */
	@Deprecated
	public void setDescSecond(String descSecond, String descSecondColor, int descSecondSize) {
		NFilter.descSecond = descSecond;
		NFilter.descSecondColor = descSecondColor;
		NFilter.descSecondSize = descSecondSize;
	}

	public void setLocale(String locale) {
		// null falls back to the display language of the current configuration, as in the
		// constructor.
		if (locale == null || locale == ""){
			this.locale = context.getResources().getConfiguration().locale.getDisplayLanguage();
		}else{
			this.locale = locale;
		}
	}

	/**
	 * EditView 필드 총8자리 설정
	 */
	public void setSerialNumber8EditView(int oneFieldCount, int twoFieldCount, int threeFieldCount){
		// Builds the spec that isValidLayoutSpec checks: a fixed prefix followed by the three
		// counts, separated by the one-character separator it splits on. The activity launches
		// forward the spec only when the counts rise strictly between 1 and 8 and maxLength is 3.
		serialNumberEditView = decodeString(69, 178, -charTable[1]) + oneFieldCount + decodeString(96, 1754, 82) + twoFieldCount + decodeString(96, 1754, 82) + threeFieldCount;
	}

	public void setOkCancelChange(boolean okCancelChange) {
		this.okCancelChange = okCancelChange;
	}

	@Deprecated
	public void setCustomDisplaySize(boolean customDisplaySize, int customHeight, int customWidth) {
		this.customDisplaySize = customDisplaySize;
		this.customHeight = customHeight;
		this.customWidth = customWidth;
	}

	/**
	 * 데이터 암호화를 위한 메소드
	 * @return 암호화된 데이터
	 */
	private String encryptWithKey(String encType, byte[] data) {
		String result = "";
		// A new NFilterIP session is created on every call and kept in nFilterIp for
		// encodeKeyCode. With an XML URL the key exchange runs against it and a failure returns an
		// empty string; otherwise the stored public key is used, so one of the two must have been
		// set beforehand.
		nFilterIp = new NFilterIP(null);
		if(serverXmlUrl != null && !serverXmlUrl.equals("")) {
			if(!nFilterIp.ECDHProtocol(serverXmlUrl)) return "";
			nFilterIp.Rensponder();
		} else {
			nFilterIp.setServerPublicKey(new String(serverPublicKey));
			nFilterIp.Rensponder();
		}
		// kxkv holds the ten-entry permutation as unsigned ints (byte & 0xFF), giving each digit a
		// position. GenPermutation must return at most ten bytes for the copy to fit, and
		// indexInArray reads exactly ten.
		int[] kxkv = new int[10];
		byte[] permutation = nFilterIp.GenPermutation(10);
		for(int i=0; i<permutation.length; i++) kxkv[i] = permutation[i] & 0xFF;
		// For the number type, each byte of data must be one ASCII digit. The input "35" gives key
		// codes 3 and 5, each replaced by its position in the permutation and wrapped by
		// encodeKeyCode, and the concatenated text is then encrypted. A non-digit byte makes
		// parseInt throw.
		if(encType.equals(decodeString(94, charTable[11], -charTable[1]))) {
			int size = data.length;
			String enc = "";
			for(int i=0; i<size; i++) {
				String value = new String(data, i, 1);
				int keyCode = Integer.parseInt(value);
				enc +=encodeKeyCode(indexInArray(kxkv, keyCode));
			}
			// The result is the session's public key string followed directly by the ciphertext,
			// with no separator.
			result = nFilterIp.GetPublicKey() + nFilterIp.encrypt(enc.getBytes());
		} else if(encType.equals(decodeString(93, charTable[961], 21))) {
			// For the character type the raw bytes are encrypted directly; any other type leaves
			// the result empty.
			result = nFilterIp.GetPublicKey() + nFilterIp.encrypt(data);
		}
		return result;
	}

	/**
	 * 키값을 무작위 배열 안에 숨겨 문자열로 만드는 메소드
	 * @param keyCode
	 * @return
	 */
	private String encodeKeyCode(int keyCode) {
		// Two pad bytes, read unsigned, give a seed and a position. The array generated from the
		// seed gets keyCode written at that position, and its elements are joined as decimal text
		// with no separator. The position must fall inside the array GenRandFromSeed returns.
		byte[] padString = nFilterIp.GenPadString(1, 10);
		int seed = padString[0] & 0xFF;
		int index = padString[1] & 0xFF;
		int[] elements = nFilterIp.GenRandFromSeed(seed);
		elements[index] = keyCode;
		String result = "";
		for(int i=0; i<elements.length; i++) {
			result += elements[i];
		}
		return result;
	}

	/**
	 * 화면 크기에 맞게 로고 이미지의 크기를 조절하여 설정합니다.
	 * @param imageBitmap	설정하고자 하는 bitmap
	 */
	@Deprecated
	public void setNfLogo(Bitmap imageBitmap) {
		Bitmap logoBitmap = null;
		// The two display dimensions are summed, and the second one breaks ties, giving 15
		// patterns. For example, 480 and 800 sum to 1280, and with d[1] equal to 800 that is
		// pattern 3, so bitmapThumbnail scales the logo to 44 pixels high. Sizes not listed keep
		// the bitmap as given.
		int[] d = NFilterUtils.getRealDisplaySize(context);
		int designPattern = 0;
		switch(d[0]+d[1]) {
			case 800: designPattern = d[1]==480 ? 1 : 2; break;
			case 1280: designPattern = d[1]==800 ? 3 : 4; break;
			case 1624: designPattern = d[1]==1024 ? 5 : 6; break;
			case 1792: designPattern = d[1]==1024 ? 7 : 8; break;
			case 2000: designPattern = d[1]==1280 ? 9 : 10; break;
			case 2080: designPattern = d[1]==1280 ? 11 : 12; break;
			case 3000: designPattern = d[1]==1920 ? 13 : 14; break;
			default: designPattern = 15;
		}
		switch(designPattern) {
			case 1:
				logoBitmap = bitmapThumbnail(imageBitmap, 30);
				break;
			case 2:
				logoBitmap = bitmapThumbnail(imageBitmap, 25);
				break;
			case 3:
				logoBitmap = bitmapThumbnail(imageBitmap, 44);
				break;
			case 4:
				logoBitmap = bitmapThumbnail(imageBitmap, 36);
				break;
			case 5:
				logoBitmap = bitmapThumbnail(imageBitmap, 60);
				break;
			case 6:
				logoBitmap = bitmapThumbnail(imageBitmap, 48);
				break;
			case 7:
				logoBitmap = bitmapThumbnail(imageBitmap, 60);
				break;
			case 8:
				logoBitmap = bitmapThumbnail(imageBitmap, 54);
				break;
			case 9:
				logoBitmap = bitmapThumbnail(imageBitmap, 66);
				break;
			case 10:
				logoBitmap = bitmapThumbnail(imageBitmap, 55);
				break;
			case 11:
				logoBitmap = bitmapThumbnail(imageBitmap, 66);
				break;
			case 12:
				logoBitmap = bitmapThumbnail(imageBitmap, 66);
				break;
			case 13:
				logoBitmap = bitmapThumbnail(imageBitmap, 98);
				break;
			case 14:
				logoBitmap = bitmapThumbnail(imageBitmap, 72);
				break;
			case 15:
				logoBitmap = imageBitmap;
				break;
		}
		this.nfLogo = logoBitmap;

	}

	/**
	 * 버튼 높이를 dp 단위로 조절합니다.
	 * @param height
	 */
	@Deprecated
	public void setButtonHeight(int height) {
		// The dp value is converted to pixels. Only onViewNFilter and handleViewUrl pass
		// buttonHeight on; the activity launches do not send it.
		this.buttonHeight = (int) NFilterUtils.convertDpToPixel(height,context);
	}

	/**
	 * @param fontName 폰트 이름
	 */
	public void setFontName(String fontName) {
		this.fontName = fontName;
	}

	@Deprecated
	public void setAddToolTipYPos(int padding){
		this.addToolTipYPos = padding;
	}

	@Deprecated
	public void setRootLayoutName(String rootLayoutName) {
		this.rootLayoutName = rootLayoutName;
	}

	@Deprecated
	public void setOriginalKeyPad(boolean originalKeyPad) {
		this.originalKeyPad = originalKeyPad;
	}

	public void setOkButtnParam(int width, int height) {
		// Stored as the width and height joined by the separator isValidLayoutSpec splits on, so
		// 120 and 48 give "120", the separator, then "48"; the values are not converted from dp.
		this.okButtonParam = width+decodeString(96, 1754, 82)+height;
	}

	public void setCancelButtnParam(int width, int height) {
		this.cancelButtonParam = width +decodeString(96, 1754, 82)+ height;
	}

	public void setEditTextParam(int leftMargin, int rightMargin, int height) {
		// Same format as the button parameters, with three raw values in the order left margin,
		// right margin, height.
		this.editTextParam = leftMargin+decodeString(96, 1754, 82)
				+rightMargin+decodeString(96, 1754, 82)+height;
	}
	/**
	 * @param background : 배경 이미지를 바꿔주기 위한 용도
	 */
	@Deprecated
	public void setNumPadBackground(String background) {
		this.numPadBackground = background;
	}

	public void setNumKeyPadButtonHeight(int height) {
		this.numKeyPadButtonHeight = (int) NFilterUtils.convertDpToPixel(height,context);
	}

	@Deprecated
	public void setNumPadSrc(String src){
		this.numPadSrc = src;
	}

	public void setUsingRootLinearLayout(boolean usingRootLinearLayout) {
		this.usingRootLinearLayout = usingRootLinearLayout;
	}

	public void setCustomTopToolbar(boolean customTopToolbar) {
		this.customTopToolbar = customTopToolbar;
	}

	public void setDoneButtonLayout(int width, int height) {
		// Converts both values from dp to pixels, truncating each to int, then joins them with the
		// separator that setCustomLogo uses.
		this.doneButtonLayout = (int) (NFilterUtils.convertDpToPixel(width,context))
				+ decodeString(96, 1700
				, keySeed & 367)+ (int) (NFilterUtils.convertDpToPixel(height,context));
	}

	public void setNextButtonLayout(int width, int height) {
		this.nextButtonLayout = (int) (NFilterUtils.convertDpToPixel(width,context))
				+ decodeString(96, 1700
				, keySeed & 367)+ (int) (NFilterUtils.convertDpToPixel(height,context));
	}

	public void setPreButtonLayout(int width, int height) {
		this.preButtonLayout = (int) (NFilterUtils.convertDpToPixel(width,context))
				+ decodeString(96, 1700
				, keySeed & 367)+ (int) (NFilterUtils.convertDpToPixel(height,context));
	}

	public void setTopToolbarHeight(int height) {
		this.topToolbarHeight = (int) (NFilterUtils.convertDpToPixel(height,context));
	}
	/**
	 * @param height : 문자 키패드 버튼 높이 조절
	 */
	public void setCharKeyPadButtonHeight(int height) {
		// Stored in pixels; only the character pad receives it, through the view transfer object
		// or the activity extras.
		this.charKeyPadButtonHeight = (int) NFilterUtils.convertDpToPixel(height,context);
	}

	/**
	 * @param noPadding
	 */
	public void setNoPadding(boolean noPadding){
		this.noPadding = noPadding;
	}

	/**
	 * 키패드 너비를 화면 너비에 대한 퍼센티지로 지정합니다.
	 *
	 * @param percentage 1~100
	 * @param leftMargin
	 * @param rightMargin
	 * @param portOrLand
	 *
	 * @throws IllegalArgumentException percentage 가 1~100 범위를 벗어난 경우
	 */
	public void setCustomKeypadWidth(int percentage, int leftMargin, int rightMargin, int portOrLand) throws IllegalArgumentException{
		// The width is computed now from the first real display dimension, so 50 percent of 1080
		// gives 540 pixels and a later rotation does not recompute it. Margins and mode are
		// replaced only by non-zero values, so 0 cannot reset an earlier setting, and percentages
		// outside 1 to 100 throw IllegalArgumentException.
		if(percentage>0 && percentage<101){
			int[] realDisplaySizeXY = NFilterUtils.getRealDisplaySize(context);
			this.customKeypadWidth = (int) ((float)(realDisplaySizeXY[0]) * ((float)(percentage)) / 100.0F);
			if(leftMargin != 0) this.customKeypadLeftMargin = leftMargin;
			if(rightMargin != 0) this.customKeypadRightMargin = rightMargin;
			if(portOrLand !=0) this.customKeypadWidthMode = portOrLand;
		} else{
			throw new IllegalArgumentException(decodeString(keySeed & 359, 1634, 36));
		}
	}

	/**
	 * setCustomKeypadWidth와 같으나 하단 여백과 gravity 를 추가로 지정합니다.
	 *
	 * @param percentage 1~100
	 * @param leftMargin
	 * @param rightMargin
	 * @param bottomMargin
	 * @param gravityArr
	 * @throws IllegalArgumentException
	 */
	public void setCustomKeypadWidthWithPosition(int percentage, int leftMargin, int rightMargin, int bottomMargin, int[] gravityArr)
			throws IllegalArgumentException{
		// Stores the percentage itself rather than a pixel width. This value, the bottom margin
		// and the gravity array reach only the view-based keypads through NFilterViewTO, whereas
		// the activity launches send customKeypadWidth. The gravity array is kept by reference.
		if(percentage>0 && percentage<101){
			NFilterUtils.getRealDisplaySize(context);
			this.customKeypadWidthPercent = percentage;
			if(leftMargin != 0) this.customKeypadLeftMargin = leftMargin;
			if(rightMargin != 0) this.customKeypadRightMargin = rightMargin;
			if(bottomMargin != 0) this.customKeypadBottomMargin = bottomMargin;
			if(gravityArr != null) this.customKeypadGravityArr = gravityArr;
		} else{
			throw new IllegalArgumentException(decodeString(keySeed & 359, 1634, 36));
		}
	}

	/**
	 * @param anyDensity true or false .
	 */
	public void setAnyDensity(boolean anyDensity){
		this.anyDensity = anyDensity;
	}

	public void setShowPopup(boolean showPopup){
		this.showPopup = showPopup;
	}

	public void setShiftNumber(boolean shiftNumber) {
		this.shiftNumber = shiftNumber;
	}

	@Deprecated
	public void setASCII(boolean ascii) {
		this.ascii = ascii;
	}

	public void setFocusable(boolean focusable){
		this.focusable=focusable;
	}

	public void setOnlyLandScape(boolean onlyLandScape){
		this.onlyLandScape = onlyLandScape;
	}

	public void setOnlyUseUpperKeyPad(boolean onlyUseUpperKeyPad) {
		// Passing true also forces pad option 2, char key mode 2 (ALPHA_UPPER), shifted numbers
		// and no shift double tap. Passing false only clears the flag and leaves those four
		// settings as they are.
		if(onlyUseUpperKeyPad){
			setPadOption(2);
			setCharKeyMode(2);
			setShiftNumber(true);
			setShiftDoubleTap(false);
		}
		this.onlyUseUpperKeyPad = onlyUseUpperKeyPad;
	}

	public void setWifi(boolean flag) {
		this.wifi = flag;
	}

	public void setWifiEnabled(boolean flag) {
		this.wifiEnabled = flag;
	}

	/**
	 * @param flag
	 */
	@Deprecated
	public void setDynamicCustomLogoLayout(boolean flag) {
		// Always turns customLogoLayout on, whatever flag is passed, before storing the flag
		// itself.
		this.setCustomLogoLayout(true);
		this.dynamicCustomLogoLayout=flag;
	}

	public void setParentViewClickable(boolean flag) {
		this.parentViewClickable = flag;
	}

	public void setViewTopLayoutable(boolean flag){
		this.viewTopLayoutable = flag;
	}

	public void setBottomDoneButtonable(boolean flag){
		this.bottomDoneButtonable = flag;
	}

	public void setBackgroundClickClose(boolean flag) {
		this.backgroundClickClose = flag;
	}

	/**
	 * 클립보드 empty 관련 메시지 세팅
	 * @param emptyMessage
	 */
	public void setEmptyClipDataMessage(String emptyMessage){
		this.emptyMessage=emptyMessage;
	}

	public void setFunctionBar(long functionBar) {
		this.functionBar = functionBar;
	}

	/**
	 * 헤드셋 Intent 처리용 브로드캐스트 리시버를 등록합니다.
	 */
	@Deprecated
	public void registerReceiver(){

		// Registers against the stored context for one intent action rebuilt by decodeString. Call
		// unregisterReceiver before registering again, because a second call replaces the only
		// reference kept.
		headSetReceiver = new HeadSetIntentReceiver();
		IntentFilter filter = new IntentFilter(decodeString(63, charTable[1003], 23));
		context.registerReceiver(headSetReceiver, filter);
	}

	/**
	 * 등록한 헤드셋 브로드캐스트 리시버를 해제합니다.
	 */
	@Deprecated
	public void unregisterReceiver(){
		// Does nothing when no receiver is held; otherwise it unregisters the receiver and drops
		// the reference, so a repeated call does nothing.
		if(headSetReceiver!=null) {
			context.unregisterReceiver(headSetReceiver);
			headSetReceiver = null;
		}
	}
	public void setSupportCertKeypad(boolean supportCertKeypad){
		this.supportCertKeypad = supportCertKeypad;
	}

	@Deprecated
	public void setCharEnc(String charEnc){
		// Same effect as setEnc: it changes only the charset used for URL parameter decoding.
		this.charEnc = charEnc;
	}

}
