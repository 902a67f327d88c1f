package ru.valvario.core.database.pro

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import javax.`annotation`.processing.Generated

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["DEPRECATION", "REDUNDANT_PROJECTION", "RemoveRedundantQualifierName", "UNCHECKED_CAST"])
public class ProCategoriesDaoImplClosure4 : EntityDeleteOrUpdateAdapter<ProChannel>() {
  protected override fun createQuery(): String =
      "UPDATE OR ABORT `pro_channels` SET `channel_id` = ?,`category_nick` = ?,`channel_name` = ?,`channel_nick` = ?,`channel_description` = ?,`is_selected` = ? WHERE `channel_id` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: ProChannel) {
    statement.bindLong(1, entity.channelId.toLong())
    statement.bindText(2, entity.categoryNick)
    statement.bindText(3, entity.channelName)
    statement.bindText(4, entity.channelNick)
    statement.bindText(5, entity.channelDescription)
    val _tmp: Int = if (entity.isSelected) 1 else 0
    statement.bindLong(6, _tmp.toLong())
    statement.bindLong(7, entity.channelId.toLong())
  }
}
