/*
 * Settings screen for the recorder that keeps dependent choices consistent: the output format
 * decides which encoders are offered, and the encoder decides the sample rates, the bit rates and
 * whether stereo is offered. onCreate loads three preference resources, finds each list by key,
 * registers this activity as change listener and fills the lists from stored RecorderSettings
 * values. A change to any list first rebuilds the lists that depend on it, then a recording
 * configuration carrying the pending value is checked with MediaSupport. If the device refuses it,
 * the change is rejected and the dependent values are put back. The file name prefix is only
 * checked for emptiness.
 */
package droid.pr.recorderbase;

import android.media.MediaRecorder;
import android.os.Bundle;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.Preference.OnPreferenceChangeListener;
import android.preference.PreferenceScreen;
import android.text.InputFilter;

import droid.pr.baselib.audio.MediaSupport;
import droid.pr.baselib.audio.RecordingSettings;
import droid.pr.baselib.file.FileInfo;
import droid.pr.baselib.util.os.AndroidVersion;
import droid.pr.baselib.text.StringUtils;
import droid.pr.baselib.ui.activity.PreferenceActivityBase;
import droid.pr.baselib.ui.dialog.DialogHelper;
import droid.pr.baselib.ui.filter.FilenameInputFilter;

public class PreferencesActivity extends PreferenceActivityBase implements OnPreferenceChangeListener {
   /**
    * Found by key in onCreate; every helper below dereferences them, so none may run before
    * onCreate has set them.
    */
   private EditTextPreference filePrefixPref;
   private ListPreference audioEncoderPref;
   private ListPreference sampleRatePref;
   private ListPreference channelsPref;
   private ListPreference pcmFormatPref;
   private ListPreference bitRatePref;
   private ListPreference outputFormatPref;

   /**
    * Sample rate is set before bit rate; the sample-rate step also decides the channel list for
    * the encoder.
    */
   private void updateRateOptions(int encoder) {
      updateSampleRateOptions(encoder);
      updateBitRateOptions(encoder);
   }

   /**
    * Linear scan of a string-array resource for an exact match. Returns false for resource id 0, a
    * null value or an empty array; for example "44100" matches only an entry that is exactly
    * "44100".
    */
   private boolean containsValue(int entriesResId, String value) {
      boolean retVal = false;

      if (entriesResId != 0 && value != null) {
         String[] entries = getResources().getStringArray(entriesResId);

         if (entries != null && entries.length != 0) {
            for (String entry : entries) {
               if (entry.equals(value)) {
                  retVal = true;
                  break;
               }
            }
         }
      }

      return retVal;
   }

   // Encoder -1 is PCM
   private void updateSampleRateOptions(int encoder) {
      // The stored rate as text, compared with the entry values. For example a stored 22050 is
      // kept only if "22050" is among the new encoder's values; otherwise the branch's default is
      // written.
      String value = Integer.toString(RecorderSettings.getSampleRate(this));

      sampleRatePref.setEnabled(true);

      // Each branch swaps entries and values, then picks the stored or default rate; an encoder
      // matching no branch leaves the list as it was, only enabled.
      if (encoder == MediaRecorder.AudioEncoder.AMR_NB) {
         sampleRatePref.setEntries(ArrayResources.sample_rate_audio_encoder_amr_nb);
         sampleRatePref.setEntryValues(ArrayResources.sample_rate_values_audio_encoder_amr_nb);

         if (containsValue(ArrayResources.sample_rate_values_audio_encoder_amr_nb, value)) {
            sampleRatePref.setValue(value);
         } else {
            sampleRatePref.setValue(Integer.toString(8000));
         }

         // AMR encoders get the mono-only channel list; PCM and AAC allow the full list.
         updateChannelOptions(true);
      } else if (encoder == MediaRecorder.AudioEncoder.AMR_WB) {
         sampleRatePref.setEntries(ArrayResources.sample_rate_audio_encoder_amr_wb);
         sampleRatePref.setEntryValues(ArrayResources.sample_rate_values_audio_encoder_amr_wb);

         if (containsValue(ArrayResources.sample_rate_values_audio_encoder_amr_wb, value)) {
            sampleRatePref.setValue(value);
         } else {
            sampleRatePref.setValue(Integer.toString(16000));
         }

         updateChannelOptions(true);
      } else if (encoder == -1) {
         sampleRatePref.setEntries(ArrayResources.sample_rate_audio_encoder_pcm);
         sampleRatePref.setEntryValues(ArrayResources.sample_rate_values_audio_encoder_pcm);

         if (containsValue(ArrayResources.sample_rate_values_audio_encoder_pcm, value)) {
            sampleRatePref.setValue(value);
         } else {
            sampleRatePref.setValue(Integer.toString(44100));
         }

         updateChannelOptions(false);
      } else if (encoder == MediaRecorder.AudioEncoder.AAC
            || encoder == MediaRecorder.AudioEncoder.HE_AAC) {
         sampleRatePref.setEntries(ArrayResources.sample_rate_audio_encoder_aac);
         sampleRatePref.setEntryValues(ArrayResources.sample_rate_values_audio_encoder_aac);

         if (containsValue(ArrayResources.sample_rate_values_audio_encoder_aac, value)) {
            sampleRatePref.setValue(value);
         } else {
            sampleRatePref.setValue(Integer.toString(44100));
         }

         updateChannelOptions(false);
      }
   }

   private void updateBitRateOptions(int encoder) {
      String value = Integer.toString(RecorderSettings.getBitRate(this));

      // Disabled first so that only the AMR and AAC branches enable it; for PCM (-1) or any other
      // encoder the list stays disabled with its old entries and value.
      bitRatePref.setEnabled(false);

      if (encoder == MediaRecorder.AudioEncoder.AMR_NB) {
         bitRatePref.setEnabled(true);
         bitRatePref.setEntries(ArrayResources.bitrate_audio_encoder_amr_nb);
         bitRatePref.setEntryValues(ArrayResources.bitrate_values_audio_encoder_amr_nb);

         // As with the sample rate, a stored bit rate missing from the new values is replaced by
         // the branch's fixed default.
         if (containsValue(ArrayResources.bitrate_values_audio_encoder_amr_nb, value)) {
            bitRatePref.setValue(value);
         } else {
            bitRatePref.setValue(Integer.toString(12200));
         }
      } else if (encoder == MediaRecorder.AudioEncoder.AMR_WB) {
         bitRatePref.setEnabled(true);
         bitRatePref.setEntries(ArrayResources.bitrate_audio_encoder_amr_wb);
         bitRatePref.setEntryValues(ArrayResources.bitrate_values_audio_encoder_amr_wb);

         if (containsValue(ArrayResources.bitrate_values_audio_encoder_amr_wb, value)) {
            bitRatePref.setValue(value);
         } else {
            bitRatePref.setValue(Integer.toString(12650));
         }
      } else if (encoder == MediaRecorder.AudioEncoder.AAC
            || encoder == MediaRecorder.AudioEncoder.HE_AAC) {
         bitRatePref.setEnabled(true);
         bitRatePref.setEntries(ArrayResources.bitrate_audio_encoder_aac);
         bitRatePref.setEntryValues(ArrayResources.bitrate_values_audio_encoder_aac);

         if (containsValue(ArrayResources.bitrate_values_audio_encoder_aac, value)) {
            bitRatePref.setValue(value);
         } else {
            bitRatePref.setValue(Integer.toString(96000));
         }
      }
   }

   private void updateOutputFormatOptions() {
      // The SDK level picks the format list: 9 or lower, 10 to 15, or the full list from 16 on;
      // for example SDK 12 gets the android_15 arrays. The current value is not touched here.
      if (AndroidVersion.getSdkInt() <= 9) {
         outputFormatPref.setEntries(ArrayResources.output_format_android_9);
         outputFormatPref.setEntryValues(ArrayResources.output_format_values_android_9);
      } else if (AndroidVersion.getSdkInt() <= 15) {
         outputFormatPref.setEntries(ArrayResources.output_format_android_15);
         outputFormatPref.setEntryValues(ArrayResources.output_format_values_android_15);
      } else {
         outputFormatPref.setEntries(ArrayResources.output_format);
         outputFormatPref.setEntryValues(ArrayResources.output_format_values);
      }
   }

   private boolean savePreference(Preference prefPref, Object prefValue) {
      // The factory's configuration has only the field for the changed preference replaced,
      // because the pending value is not stored until onPreferenceChange returns true.
      RecordingSettings config = RecorderConfigFactory.createConfig(this,
                                                                    FileInfo.createTempFile(this, "temp"));

      boolean handled = false;
      boolean rc = true;

      // Preferences are matched by identity; a preference matching none of them returns true
      // without a check. Every handled value must parse as an integer, or parseInt throws.
      if (outputFormatPref == prefPref) {
         handled = true;
         config.setOutputFormat(Integer.parseInt((String) prefValue));
      } else if (audioEncoderPref == prefPref) {
         handled = true;
         config.setEncoder(Integer.parseInt((String) prefValue));
      } else if (sampleRatePref == prefPref) {
         handled = true;
         config.setSampleRate(Integer.parseInt((String) prefValue));
      } else if (bitRatePref == prefPref) {
         handled = true;
         config.setBitRate(Integer.parseInt((String) prefValue));
      } else if (channelsPref == prefPref) {
         handled = true;
         config.setChannels(Integer.parseInt((String) prefValue));
      } else if (pcmFormatPref == prefPref) {
         handled = true;
         config.setPcmAudioFormat(Integer.parseInt((String) prefValue));
      }

      if (handled) {
         // A false result here is what makes onPreferenceChange refuse the change and restore the
         // dependent lists.
         rc = MediaSupport.isSupported(this, config);

         if (!rc) {
            DialogHelper.showMessage(this, getString(StringResources.error), DrawableResources.icon,
                                     getString(StringResources.configuration_not_supported));
         }
      }

      return rc;
   }

   private void updateChannelOptions(boolean mono) {
      // Below SDK 8, or for a mono-only encoder, only the mono list is offered and the value is
      // forced to "1". Otherwise the full list is set but the current value is left as it was.
      if (AndroidVersion.getSdkInt() < 8 || mono) {
         channelsPref.setEntries(ArrayResources.mono_channels);
         channelsPref.setEntryValues(ArrayResources.mono_channels_values);
         channelsPref.setValue(String.valueOf(1));
      } else {
         channelsPref.setEntries(ArrayResources.channels);
         channelsPref.setEntryValues(ArrayResources.channels_values);
      }
   }

   private void addPreferenceResources() {
      // Must run before any findPreference call in onCreate, since the keys come from these
      // resources.
      addPreferencesFromResource(PreferenceResources.general_preferences);
      addPreferencesFromResource(PreferenceResources.recorder_preferences);
      addPreferencesFromResource(PreferenceResources.feedback_preferences);
   }

   private void refreshEncoderFromSettings() {
      // Reads the stored format, not a pending one; onPreferenceChange uses this after a refusal
      // to rebuild the lists from what is saved.
      int format = RecorderSettings.getOutputFormat(this);
      updateEncoderOptions(format);
   }

   private void refreshRateFromSettings() {
      int encoder = RecorderSettings.getAudioEncoder(this);
      updateRateOptions(encoder);
   }

   // Formats -1 and -2 are WAV and raw PCM
   private void updateEncoderOptions(int format) {
      // Only the WAV/PCM branch enables the PCM format list.
      pcmFormatPref.setEnabled(false);
      // Fixed formats force their single encoder: the AMR_NB and AMR_WB formats pick the matching
      // AMR encoder with mono, and AAC_ADTS picks AAC.
      if (format == MediaRecorder.OutputFormat.AMR_NB) {
         audioEncoderPref.setEntries(ArrayResources.audio_encoder_output_format_amr_nb);
         audioEncoderPref.setEntryValues(ArrayResources.audio_encoder_values_output_format_amr_nb);
         audioEncoderPref.setValue(String.valueOf(MediaRecorder.AudioEncoder.AMR_NB));
         updateChannelOptions(true);
      } else if (format == MediaRecorder.OutputFormat.AMR_WB) {
         audioEncoderPref.setEntries(ArrayResources.audio_encoder_output_format_amr_wb);
         audioEncoderPref.setEntryValues(ArrayResources.audio_encoder_values_output_format_amr_wb);
         audioEncoderPref.setValue(String.valueOf(MediaRecorder.AudioEncoder.AMR_WB));
         updateChannelOptions(true);
      } else if (format == MediaRecorder.OutputFormat.AAC_ADTS) {
         audioEncoderPref.setEntries(ArrayResources.audio_encoder_output_format_aac_adts);
         audioEncoderPref.setEntryValues(ArrayResources.audio_encoder_values_output_format_aac_adts);
         audioEncoderPref.setValue(String.valueOf(MediaRecorder.AudioEncoder.AAC));
         updateChannelOptions(false);
      } else if ((format == -1) || (format == -2)) {
         int pcmFormat = RecorderSettings.getPcmAudioFormat(this);

         pcmFormatPref.setEnabled(true);
         pcmFormatPref.setValue(Integer.toString(pcmFormat));
         audioEncoderPref.setEntries(ArrayResources.audio_encoder_output_format_wav);
         audioEncoderPref.setEntryValues(ArrayResources.audio_encoder_values_output_format_wav);
         // Encoder -1 is what updateSampleRateOptions treats as PCM, so the rate lists follow for
         // both PCM formats.
         audioEncoderPref.setValue(String.valueOf(-1));
         updateChannelOptions(false);
      } else {
         // For other formats the SDK-dependent encoder list is set and the stored encoder is kept
         // when that list offers it; otherwise AMR_NB with mono is chosen. For example on SDK 12 a
         // stored encoder missing from the android_15 values becomes AMR_NB.
         int enc = RecorderSettings.getAudioEncoder(this);

         String value = Integer.toString(enc);
         boolean updateChannels = false;

         if (AndroidVersion.getSdkInt() <= 9) {
            audioEncoderPref.setEntries(ArrayResources.audio_encoder_android_9);
            audioEncoderPref.setEntryValues(ArrayResources.audio_encoder_values_android_9);

            if (containsValue(ArrayResources.audio_encoder_values_android_9, value)) {
               updateChannels = true;
            }
         } else if (AndroidVersion.getSdkInt() <= 15) {
            audioEncoderPref.setEntries(ArrayResources.audio_encoder_android_15);
            audioEncoderPref.setEntryValues(ArrayResources.audio_encoder_values_android_15);

            if (containsValue(ArrayResources.audio_encoder_values_android_15, value)) {
               updateChannels = true;
            }
         } else {
            audioEncoderPref.setEntries(ArrayResources.audio_encoder);
            audioEncoderPref.setEntryValues(ArrayResources.audio_encoder_values);

            if (containsValue(ArrayResources.audio_encoder_values, value)) {
               updateChannels = true;
            }
         }

         // The channel choice here is provisional: the rate update that callers run next calls
         // updateChannelOptions again for the final encoder, which makes a kept AMR encoder mono.
         if (updateChannels) {
            audioEncoderPref.setValue(value);
            updateChannelOptions(false);
         } else {
            audioEncoderPref.setValue(String.valueOf(MediaRecorder.AudioEncoder.AMR_NB));
            updateChannelOptions(true);
         }
      }
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      addPreferenceResources();

      initPreferences();

      PreferenceScreen ps = this.getPreferenceScreen();

      filePrefixPref = (EditTextPreference)ps.findPreference("recorder_file_name_prefix");
      // The filter is applied to text typed into the prefix editor.
      filePrefixPref.getEditText().setFilters(new InputFilter[] { new FilenameInputFilter(this)});
      filePrefixPref.setOnPreferenceChangeListener(this);
      filePrefixPref.setSummary(RecorderSettings.getFileNamePrefix(this));

      audioEncoderPref = (ListPreference)ps.findPreference("recorder_audio_encoder");
      audioEncoderPref.setOnPreferenceChangeListener(this);

      outputFormatPref = (ListPreference)ps.findPreference("recorder_output_format");
      outputFormatPref.setOnPreferenceChangeListener(this);

      sampleRatePref = (ListPreference)ps.findPreference("recorder_sample_rate");
      sampleRatePref.setOnPreferenceChangeListener(this);

      bitRatePref = (ListPreference)ps.findPreference("recorder_bit_rate");
      bitRatePref.setOnPreferenceChangeListener(this);

      channelsPref = (ListPreference)ps.findPreference("recorder_channels");
      channelsPref.setOnPreferenceChangeListener(this);

      pcmFormatPref = (ListPreference)ps.findPreference("recorder_pcm_audio_format");
      pcmFormatPref.setOnPreferenceChangeListener(this);

      RecorderSettings.isUseFileNamePrefix(this);

      // Below SDK 8 the channel list is also disabled, besides being limited to mono by
      // updateChannelOptions.
      if (AndroidVersion.getSdkInt() < 8) {
         ListPreference channelPref = (ListPreference)ps.findPreference("recorder_channels");
         channelPref.setEnabled(false);
      }

      // Order matters: formats are listed before the encoder is picked from the stored format, and
      // the rate step runs last so its channel choice is the final one.
      updateChannelOptions(false);
      updateOutputFormatOptions();
      refreshEncoderFromSettings();
      refreshRateFromSettings();
   }

   @Override
   public boolean onPreferenceChange(Preference preference, Object newValue) {
      // Returning true lets the framework store newValue; false keeps the old value.
      boolean rc = true;

      if (filePrefixPref == preference) {
         String name = (String) newValue;

         // An empty or null prefix is refused with a message; a valid one becomes the summary.
         if (StringUtils.isNullOrEmpty(name)) {
            rc = false;
            DialogHelper.showMessage(this, getString(StringResources.error), DrawableResources.icon,
                                     getString(StringResources.invalid_filename_prefix));
         } else {
            filePrefixPref.setSummary(name);
            rc = true;
         }
      } else {
         // The lists that follow the format and the encoder change below before the check, so
         // their values are kept to be put back when the device refuses the change.
         ListPreference[] dependents = { audioEncoderPref, sampleRatePref, bitRatePref, channelsPref, pcmFormatPref };
         // Snapshot of the dependent values taken before any rebuild, in the same order as
         // dependents.
         String[] values = new String[dependents.length];
         for (int i = 0; i < dependents.length; i++) {
            values[i] = dependents[i].getValue();
         }

         if (outputFormatPref == preference) {
            String value = (String) newValue;

            if (!StringUtils.isNullOrEmpty(value)) {
               updateEncoderOptions(Integer.parseInt(value));
               refreshRateFromSettings();
            }
         }

         // A plain if, not else-if, but a preference is only one of these, so at most one rebuild
         // runs.
         if (audioEncoderPref == preference) {
            String value = (String) newValue;

            if (!StringUtils.isNullOrEmpty(value)) {
               int enc = Integer.parseInt(value);
               // The pending encoder is used directly. For example choosing AMR_WB gives the
               // AMR-WB sample rates with 16000 as fallback, 12650 as the fallback bit rate, and
               // mono channels.
               updateRateOptions(enc);
            }
         }
         rc = savePreference(preference, newValue);

         if (!rc) {
            // ListPreference.setValue also persists, so writing the snapshot back restores the
            // saved values as well, and the two refresh calls then rebuild the lists from them.
            for (int i = 0; i < dependents.length; i++) {
               dependents[i].setValue(values[i]);
            }
            refreshEncoderFromSettings();
            refreshRateFromSettings();
         }
      }

      return rc;
   }
}
