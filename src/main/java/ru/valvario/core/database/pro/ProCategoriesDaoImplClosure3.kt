package ru.valvario.core.database.pro

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import javax.`annotation`.processing.Generated

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["DEPRECATION", "REDUNDANT_PROJECTION", "RemoveRedundantQualifierName", "UNCHECKED_CAST"])
public class ProCategoriesDaoImplClosure3 : EntityDeleteOrUpdateAdapter<ProCategory>() {
  protected override fun createQuery(): String =
      "UPDATE OR ABORT `pro_categories` SET `category_nick` = ?,`category_name` = ?,`category_description` = ? WHERE `category_nick` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: ProCategory) {
    statement.bindText(1, entity.categoryNick)
    statement.bindText(2, entity.categoryName)
    statement.bindText(3, entity.categoryDescription)
    statement.bindText(4, entity.categoryNick)
  }
}
